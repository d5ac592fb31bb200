/*
 * Request and response for loading more home books. Req sends common data and sex, 0 by default.
 * Resp returns status and ranked books.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.ComData;
import com.teltavik.source.bean.HomesInfo;

import java.util.List;

public final class CashHomesMoreInfo {

    public static class Req {
        public ComData common = new ComData();
        public int sex = 0;      // 性别(0:male 1:female)
    }

    public static class Resp {
        public int status;
        public List<HomesInfo.NewRankBookBean> books;
    }
}

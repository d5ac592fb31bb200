/*
 * Request and response for the home page's highlighted lists. Req's sex defaults to 0 (male). Resp
 * returns separate book and comic lists.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.ComData;
import com.teltavik.source.bean.HomesInfo;

import java.util.List;

public final class CashHomesExcitingInfo {

    public static class Req {
        public ComData common = new ComData();
        public int sex = 0;      // 性别(0:male 1:female)
    }

    public static class Resp {
        public int status;
        public List<HomesInfo.BaseBookItem> bookList;  //精彩书籍
        public List<HomesInfo.BaseBookItem> mangeList; //精彩漫画
    }
}

/*
 * Request and response for the main home page. Req sends common data and sex, which defaults to 0
 * (male). Resp returns status, banners, boutique items and the leaderboard.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.ComData;
import com.teltavik.source.bean.HomesInfo;

import java.util.List;

public final class CashHomesInfo {
    public static class Req {
        public ComData common = new ComData();
        public int sex = 0;      // 性别(0:male 1:female)
    }

    public static class Resp {
        public int status;
        public List<HomesInfo.BannersBean> banners;              //轮播图
        public List<HomesInfo.BaseBookItem> popularBoutique;     //流行精品下面是一些新的书单和漫画
        public List<HomesInfo.NewRankBookBean> leaderBoard;      //综合列表。
    }
}

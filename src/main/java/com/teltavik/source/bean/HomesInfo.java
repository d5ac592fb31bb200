/*
 * Shapes the home page call: Req sends a sex value, 0 unless changed, with a ComData, and Resp
 * groups banners, categories, offered books, tags and several book lists. The book beans form a
 * hierarchy rooted at BaseBookItem, which holds bid, category, coverImg and name. TopsBean and
 * NewRankBookBean extend it directly, HotBooksBean adds ranking and votes, and RankBooksBean
 * builds on HotBooksBean, so a leaderBoard entry carries all of those fields.
 */
package com.teltavik.source.bean;

import java.util.List;

public final class HomesInfo {
    public static class Req {

        public int sex = 0;  // 性别
        public ComData common;

        public Req(){
            common = new ComData();
        }

    }

    public static class Resp {

        public int status;

        public List<BannersBean> banners;

        public List<CategoriesBean> categories;

        public List<NewRecommendBean> offerBook;

        public List<TagsBean> tags;

        /**
         * theNewBooks holds TopsBean while recommendeds and popularBoutique hold plain
         * BaseBookItem, so only theNewBooks entries carry brief, star and theNewChapter.
         */
        public List<TopsBean> theNewBooks;

        public List<BaseBookItem> recommendeds;

        public List<BaseBookItem> popularBoutique;

        public List<RankBooksBean> leaderBoard; // 排行榜

    }

    public static class BannersBean {

        public String coverImg;
        public String link;
        public int type;
        public int bid; // bid

    }

    public static class CategoriesBean {

        public int cid;
        public String name;
        public int size;

    }

    public static class NewRecommendBean {

        public String author;
        public int bid;
        public String coverImg;
        public String name;

    }

    public static class TagsBean {

        public String name;

    }


    public static class TopsBean extends BaseBookItem {

        public String brief;
        public int cid;
        public int finish;
        public float star;
        public int theNewChapter;

    }

    public static class BaseBookItem{

        public int bid;
        // 分类名称
        public String category;
        // 背景图
        public String coverImg;
        // 书名称
        public String name;

    }


    public static class HotBooksBean extends BaseBookItem {

        public int ranking; // 排行
        public int votes;   // 评分

    }

    public static class RankBooksBean extends HotBooksBean {
        public String brief;
        public int finish;
        public String word;

    }

    public static class NewRankBookBean extends BaseBookItem{
        public String brief;
        public int finish;
    }

}

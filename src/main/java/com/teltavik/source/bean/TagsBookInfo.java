/*
 * Sends a tag name and lastId with ComData; Resp returns a lastId, status and BooksBean entries
 * with author, category, star, bid, coverImg and name.
 */
package com.teltavik.source.bean;

import java.util.List;

public final class TagsBookInfo {
    public static class Req {

        public String name;
        public int lastId;
        public ComData common;  // 字段名称不能修改。不一样

        public Req(String name, int lastId){
            this.name = name;
            this.lastId = lastId;
            this.common = new ComData();
        }
    }

    public static class Resp {
        public int lastId;
        public int status;

        public List<BooksBean> books;
    }

    public static class BooksBean {
        public String author;
        public String category;

        /**
         * star is a float, the same type as TopsBean.star in HomesInfo.
         */
        public float star;

        public int bid;
        public String coverImg;
        public String name;

    }
}

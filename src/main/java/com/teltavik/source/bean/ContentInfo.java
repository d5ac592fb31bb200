/*
 * Fetches a book's chapter list: Req holds userId, device aid and bookId, and Resp returns the
 * bookId with Chapter entries carrying title, coins, position, time and bBuy.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public class ContentInfo {

    public static final class Req{
        public long userId;
        public String aid;
        public int bookId;
        public Req(long userId, int bookId){
            this.userId = userId;
            this.aid = DeviceUtils.getAndroidId();
            this.bookId = bookId;
        }

        /**
         * Static factory that only calls the constructor, giving the same Req.
         */
        public static Req create(long userId, int bookId){
            return new Req(userId, bookId);
        }
    }

    public static final class Resp{
        public int bookId;
        public List<Chapter> chapters;
    }

    public static class Chapter{
        public long id;
        public String title;
        public int coins;
        public int position;
        public int time;
        public boolean bBuy;

        /**
         * Two Chapters are equal when their ids match, whatever their other fields; so indexOf or
         * contains on a chapter list finds a Chapter with id 7 through any other Chapter with id
         * 7.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof Chapter) {
                Chapter other = (Chapter) o;
                return other.id == this.id;
            }
            return false;
        }
    }
}

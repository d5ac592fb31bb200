/*
 * Describes a chapter purchase: Req names the user, device aid, book and chapter, and Resp returns
 * status, coins and the chapter content.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public final class BuyInfo {

    public static final class Req {
        public int type;
        public long userId;
        public String aid;
        public int bookId;
        public long chapterId;

        public Req(long userId, int bookId, long chapterId){
            // type is fixed at 1; this is the only constructor, so every Req carries 1.
            this.type = 1;
            this.userId = userId;
            this.aid = DeviceUtils.getAndroidId();
            this.bookId = bookId;
            this.chapterId = chapterId;
        }
    }

    public static final class Resp{
        public int bookId;
        public long chapterId;
        public int status;
        public int coins;
        public String content;
    }
}

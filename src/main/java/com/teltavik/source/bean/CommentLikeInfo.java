/*
 * Toggles a like on a book comment: Req carries ComData, userId, bid, commentId and add, and Resp
 * returns status and the support count.
 */
package com.teltavik.source.bean;

public final class CommentLikeInfo {

    public static final class Req {
        public ComData common;
        public long userId;
        public int bid;
        public long commentId;
        public int add;//add = 0，取消点赞；add = 1，点赞

        public Req(long userId, int bid, long commentId, int add){
            this.common = new ComData();
            this.userId = userId;
            this.bid = bid;
            this.commentId = commentId;
            // add is stored as given; nothing here limits it to 0 or 1.
            this.add = add;
        }
    }

    public static final class Resp {
        public int status;
        public int support; //未登录为0，点赞数
    }
}

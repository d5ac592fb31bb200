/*
 * Sends a bid, a good value and userId, without ComData or device aid; Resp returns isgood, good
 * and status.
 */
package com.teltavik.source.bean;

public final class GoodInfo {

    public static final class Req {

        public int bid;
        public int good;    //双方都取1
        public long userId;

        public Req(int bid, int good, long userId) {
            this.bid = bid;
            // good is stored as given; nothing here enforces the value the field comment names.
            this.good = good;
            this.userId = userId;
        }
    }

    public static final class Resp {
        public int isgood; //是否已执行的操作：-1为取消点赞，0为未点赞，1为已点赞
        public int good;
        public int status;
    }
}

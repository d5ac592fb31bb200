/*
 * Check-in call: Req pairs the userId with a fresh ComData snapshot, and Resp returns only a
 * status.
 */
package com.teltavik.source.bean;

public final class CheckInInfo {

    public static final class Req {
        public long userId;
        public ComData common;

        public Req(long userId){
            this.userId = userId;
            this.common = new ComData();
        }
    }

    public static final class Resp{
        public int status;
    }
}

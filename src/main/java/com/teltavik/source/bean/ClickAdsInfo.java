/*
 * Reports an ad click with userId and device data; Resp returns adTime, showNum and status.
 */
package com.teltavik.source.bean;

public class ClickAdsInfo {

    public static class Req {
        public long userId;
        public String aid; // android id
        public ComData common;

        public Req(long userId) {
            this.userId = userId;
            this.common = new ComData();
            // Must run after common is created because it copies common.aid; reversing the two
            // throws a NullPointerException.
            this.aid = this.common.aid;
        }
    }

    public static class Resp {
        public long adTime;
        public int showNum;
        public int status;
    }
}

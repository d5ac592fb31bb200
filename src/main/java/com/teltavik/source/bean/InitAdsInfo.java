/*
 * Ad setup call: Req sends a ComData and userId; Resp returns adTime, showNum and status, the same
 * fields as ClickAdsInfo.Resp.
 */
package com.teltavik.source.bean;

public final class InitAdsInfo {

    public static final class Req {
        public ComData common;
        public long userId;

        public Req(long userId){
            this.common = new ComData();
            this.userId = userId;
        }

    }

    public static final class Resp {
        public long adTime;
        public int showNum;
        public int status;

    }
}

/*
 * Config request keyed by userId and the device aid; the response brings back give, coins and
 * status.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public class CfgInfo {

    public static class Req {
        public long userId;
        public String aid;

        public Req(long userId) {
            this.userId = userId;
            aid = DeviceUtils.getAndroidId();
        }
    }

    public static class Resp {
        public String give;
        public int coins;
        public int status;
    }
}

/*
 * Sends a chid string with userId and device aid, and the response is a status alone; here chid is
 * a String, while AdBookInfo.Book holds it as an int.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public class ChanInfo {

    public static class Req {
        public long userId;
        public String aid;
        public String chid;

        public Req(long userId, String chid) {
            this.userId = userId;
            aid = DeviceUtils.getAndroidId();
            this.chid = chid;
        }
    }

    public static class Resp {
        public int status;
    }
}

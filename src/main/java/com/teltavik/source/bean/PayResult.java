/*
 * Carries a payment verification: Req sends type, userId, device aid, pid or sid, an info map and
 * the package name; Resp returns status, type, info, userId, coins and vipLevel.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

import java.util.Map;

public class PayResult {
    public static class Req {
        public String aid;  //唯一标识, 比如androidId
        public long userId;
        public String pid;  // 谷歌支付必传
        public String sid;  // Paypal必传, sid
        public transient Object o;    // 备用 (the result callback; kept in memory, not sent)
        public int type;    // 验证类型，1为谷歌支付 2为Paypal
        /**
         * info is a raw Map, so its key and value types are not checked at compile time.
         */
        public Map info;
        public String pkg;

        //gpay 版本 pid!=null
        public Req(int type, long userId, String pid, Map info, String sid) {
            // This five-argument form also sets sid; the four-argument form below leaves sid null.
            this.userId = userId;
            this.aid = DeviceUtils.getAndroidId();
            this.pid = pid;
            this.info = info;
            this.type = type;
            this.sid = sid;
            this.pkg = DeviceUtils.getPackageName();
        }

        //gpay 版本 pid!=null
        public Req(int type, long userId, String pid, Map info) {
            // Same as the form above, minus sid, which stays null.
            this.userId = userId;
            this.aid = DeviceUtils.getAndroidId();
            this.pid = pid;
            this.info = info;
            this.type = type;
            this.pkg = DeviceUtils.getPackageName();
        }
    }

    public static class Resp {
        public int status;  //1：成功， 0：失败
        public int type;
        public Map info;
        public long userId; //用户id
        public int coins;
        public int vipLevel;    // vip等级
    }
}

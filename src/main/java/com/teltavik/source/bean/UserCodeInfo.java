/*
 * Request and response for submitting a share code. Req pairs the code and user id with the device
 * id read from DeviceUtils at construction. Resp reports a status and a code.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public final class UserCodeInfo {
    public static final class Req {

        public Req(String code, long userId) {
            this.code = code;
            this.userId = userId;
            this.aid = DeviceUtils.getAndroidId();
        }

        public String aid;  //用户设备id
        public String code; //分享码
        public long userId; //用户id
    }

    public static final class Resp {
        public int status; //100,103,104(参数错误) 105（领取过了） 106（送出的码无效或不存在） 200（成功）
        public String code;//分享码
    }
}

/*
 * Config request and response. Req carries the user id, the device id read at construction and a
 * fresh ComData. Resp inherits every field of CfgInfo.Resp and adds VIP state.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.CfgInfo;
import com.teltavik.source.bean.ComData;
import com.teltavik.source.utils.DeviceUtils;

public class CashCfgInfo {
    public static class Req {

        public Req(long userId) {
            this.userId = userId;
            this.aid = DeviceUtils.getAndroidId();
        }

        public long userId;  //用户id
        public String aid;   //设备id
        public ComData common = new ComData();
    }

    public static class Resp extends CfgInfo.Resp {
        public boolean user;  //是否是 vip (false:免费(画面有广告), true:vip(画面无广告))
        public int vipLevel;  //vip等级
        public String vipTime;//vip时间
    }
}

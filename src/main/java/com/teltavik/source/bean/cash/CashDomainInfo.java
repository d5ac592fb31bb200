/*
 * Request and response for the domain lookup. The no-argument Req fills version with a fixed
 * string, lang from DeviceUtils, and a fresh ComData. Resp returns the domain, a message, VIP
 * fields and status.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.ComData;
import com.teltavik.source.utils.DeviceUtils;

public final class CashDomainInfo {

    public static final class Req {
        public String version;
        public String lang;
        public ComData common = new ComData();

        public Req() {
            this.version = "4.0";
            this.lang = DeviceUtils.getLanguange();
        }
    }

    public static final class Resp {
        public boolean user;     //false:免费(画面有广告) true:vip(画面无广告)
        public String domain;    //域名列表
        public String msg;       //消息
        public String vid;       //vip等级
        public int status;       //状态
    }
}

package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public final class ChannelBtnInfo {

    public static final class Req {
        public long userId;
        public String aid;

        public Req(long userId) {
            this.userId = userId;
            aid = DeviceUtils.getAndroidId();
        }
    }

    public static final class Resp {
        public PayConfig btnPay;
        public int status;
    }

    /**
     * Payment method entry held in PayConfig.brivetor, giving a type code, an image and a method
     * name.
     */
    public static final class BrivetorCfg {
        public int type;
        public String img;
        public String method;
    }
}

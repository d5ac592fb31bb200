/*
 * Request and response shapes for an ad book call: Req sends the device aid, and Resp returns a
 * status, bid/chid pairs and a PayConfig.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public final class AdBookInfo {

    /**
     * The aid initializer runs on each construction, so every Req calls DeviceUtils.getAndroidId()
     * anew.
     */
    public static final class Req {
        // android id
        public String aid = DeviceUtils.getAndroidId();
    }

    public static final class Resp {
        public List<Book> books;
        public int status;

        public PayConfig btnPay;
    }

    public static class Book{
        public int bid;
        public int chid;
    }
}

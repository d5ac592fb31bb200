/*
 * Asks for domain and language settings: Req carries ComData, a language, a fixed version string
 * and a first-request flag; Resp returns status, domain, lang, msg, vid and langList.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public final class DomainInfo {

    public static final class Req {
        public ComData common;
        public String lang; // 地区
        public String version;// 版本号
        /**是否是第一次请求*/
        public int firstIn;

        public Req() {

            this.common = new ComData();
            this.lang = DeviceUtils.getLanguange();
            this.version = "2.0";
        }

        /**
         * common.lang still holds the device language from ComData, so it can differ from this
         * lang.
         */
        public Req(String lang) {
            this.common = new ComData();
            this.lang = lang;
            this.version = "2.0";
        }

        /**
         * Stores 1 for true and 0 for false; if this is never called, firstIn stays 0.
         */
        public void setIsFirstIn(boolean firstIn){
            this.firstIn = firstIn ? 1 : 0;
        }
    }

    public static final class Resp {
        public int status;
        public String domain;
        public String lang;
        public String msg;
        public String vid;
        public String[] langList;
    }
}

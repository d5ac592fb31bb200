/*
 * Carries an update check: Req bundles a fresh ComData with the package name from DeviceUtils, and
 * Resp returns a status, a URL, title and message text, and two update fields.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public final class AppUpdateInfo {

    public static final class Req {
        public ComData common;
        public String pkg;
        public Req(){
            common = new ComData();
            pkg = DeviceUtils.getPackageName();
        }
    }

    public static final class Resp {
        public int status;
        public String url;
        public String title;
        public String message;
        public boolean hasNewVer;
        public int isUpt;
    }

}

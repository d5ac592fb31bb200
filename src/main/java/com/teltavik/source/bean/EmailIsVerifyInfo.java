/*
 * Sends an email address with userId and a ComData snapshot; Resp returns only a status, and the
 * request fields match EmailVerifyInfo.Req.
 */
package com.teltavik.source.bean;

public final class EmailIsVerifyInfo {

    public static final class Req {
        public long userId;
        public ComData common;
        public String email;

        public Req(String email, long userId){
            this.email = email;
            this.userId = userId;
            this.common = new ComData();
        }
    }

    public static final class Resp {
        public int status;

    }
}

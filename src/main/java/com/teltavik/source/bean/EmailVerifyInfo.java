/*
 * Sends an email address with userId and a ComData snapshot; Resp returns a status alone, and the
 * fields match EmailIsVerifyInfo.Req.
 */
package com.teltavik.source.bean;

public final class EmailVerifyInfo {

    public static final class Req {
        public ComData common;
        public long userId;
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

/*
 * Requests one help entry by gid and id, with no device data; Resp wraps a status and a Detail
 * holding title and body.
 */
package com.teltavik.source.bean;

public final class HelpDetailInfo {

    public static final class Req {
        public int gid;
        public int id;
        public Req(int gid, int id){
            this.gid = gid;
            this.id = id;
        }
    }

    public static final class Resp{
        public int status;
        public Detail data;
    }


    public static class Detail{
        public String title;
        public String body;
    }

}

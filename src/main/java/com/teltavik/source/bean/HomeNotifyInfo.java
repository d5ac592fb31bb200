/*
 * Fetches home notices with only a ComData; Resp returns a status and HomeNotify entries holding
 * title, link, type and book_id.
 */
package com.teltavik.source.bean;

import java.util.List;

public final class HomeNotifyInfo {

    public static final class Req {
        public ComData common;
        public Req(){
            common = new ComData();
        }
    }

    public static final class Resp {
        public int status;

        public List<HomeNotify> data;
    }

    public static class HomeNotify{
        public String title;
        public String link;
        public int type;
        public int book_id;
    }

}

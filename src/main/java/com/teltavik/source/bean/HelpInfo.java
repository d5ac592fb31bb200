/*
 * Requests the help index with only a ComData; Resp returns a status and Groups, each with an id,
 * a title and Items that carry their own id and title.
 */
package com.teltavik.source.bean;

import java.util.List;

public final class HelpInfo {

    public static final class Req {
        public ComData common;

        public Req(){
            common = new ComData();
        }
    }

    public static final class Resp {
        public int status;
        public List<Group> group;
    }

    public static class Group {
        public int id;
        public String title;
        public List<Item> items;
    }

    public static class Item{
        public int id;
        public String title;
    }
}

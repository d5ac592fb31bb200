/*
 * Req is an empty body; Resp returns a status and Books whose id is a String, unlike the int bid
 * in the other beans.
 */
package com.teltavik.source.bean;

import java.util.List;

public final class RelatedInfo {

    public static final class Req {
    }

    public static final class Resp {
        public int status;
        public List<Book> data;
    }

    public static class Book {

        public String author;
        public String brief;
        public String cover;
        public String id;
        public String name;
    }
}

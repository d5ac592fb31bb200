/*
 * Asks for reading state by userId alone; Resp returns complete, status and msg.
 */
package com.teltavik.source.bean;

public class ReadState {
    public static class Req {
        public long userId;

        public Req(long userId) {
            this.userId = userId;
        }
    }

    public static class Resp {
        public boolean complete;
        public int status;
        public String msg;
    }
}

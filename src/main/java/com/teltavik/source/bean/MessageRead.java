/*
 * Sends message ids and a step with userId and device aid; Resp returns a status.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public class MessageRead {

    public static class Req {

        public long userId;
        public String aid;
        public List<Integer> msgIds;
        public int step; //1为点开标记1,3为首次进入

        public Req(long userId, List<Integer> msgIds, int step) {
            this.userId = userId;
            // Holds the caller's list itself, not a copy, so later edits to that list change this
            // request.
            this.msgIds = msgIds;
            this.step = step;
            this.aid = DeviceUtils.getAndroidId();
        }
    }

    public static class Resp {
        public int status;
    }
}

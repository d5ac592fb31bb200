/*
 * Reading task request for today: Req sends ComData, userId and the day string; Resp returns
 * status, curReadTime, nextTime and ladder.
 */
package com.teltavik.source.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ReadTaskInfo {
    public static final class Req {

        public ComData common;
        public long userId;
        public String day;  // 增加一个天数

        public Req(long userId){
            this.common = new ComData();
            this.userId = userId;
            // Formatted in the default time zone, so day follows the device's local date.
            this.day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        }
    }

    public static final class Resp {
        public int status;

        public int curReadTime;
        public int nextTime;
        public int ladder;
    }
}

/*
 * Reports today's reading time: Req sends ComData, userId, readTime and the day string; Resp
 * returns status, rewardCoin and nextTime.
 */
package com.teltavik.source.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class NotifyReadInfo {
    public static final class Req {

        public ComData common;
        public long userId;
        public int readTime;
        public String day;  // 增加一个天数

        public Req(long userId, int readTime){
            this.common = new ComData();
            this.userId = userId;
            this.readTime = readTime;
            // day is the current date as eight digits, year then month then day, in the default
            // time zone.
            this.day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        }
    }

    public static final class Resp{
        public int status;
        public int rewardCoin;
        public int nextTime;
    }
}

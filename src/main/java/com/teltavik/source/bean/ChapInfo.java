/*
 * Requests one chapter: Req bundles ComData, userId, device aid, package name and book and chapter
 * ids, and Resp echoes the ids with status and content.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

public final class ChapInfo {

    public static final class Req {

        public ComData common;
        public long userId;
        public String aid;
        public int bookId;
        public long chapterId;
        public String pkg;

        public Req(long userId, int bookId, long chapterId){
            this.common = new ComData();
            this.userId = userId;
            // aid repeats common.aid; both come from separate DeviceUtils.getAndroidId() calls.
            this.aid = DeviceUtils.getAndroidId();

            this.pkg = DeviceUtils.getPackageName();
            this.bookId = bookId;
            this.chapterId = chapterId;

        }
    }

    public static final class Resp{
        public int bookId;
        public long chapterId;
        public int status;
        public String content;
    }
}

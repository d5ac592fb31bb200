/*
 * Request and response for one comic chapter's images. Req carries the user, book and chapter ids.
 * Resp echoes the ids and returns a list of ComicItem entries, each holding a position and an
 * image URL.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.ComData;
import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public final class ComicChapInfo {

    public static final class Req {

        public Req(long userId, int bookId, long chapterId) {
            this.userId = userId;
            this.bookId = bookId;
            this.chapterId = chapterId;
        }

        public long userId;     //用户唯一id
        public int bookId;      //漫画唯一id
        public long chapterId;  //漫画章节
        public String aid;      //用户设备id
        public String pkg;      //包名
        public ComData common = new ComData();

        {
            // This instance initializer runs before the constructor body, so every Req gets the
            // device id and package name without the constructor setting them.
            this.aid = DeviceUtils.getAndroidId();
            this.pkg = DeviceUtils.getPackageName();
        }
    }

    public static final class Resp {
        public int bookId;                 //书籍id
        public long chapterId;             //章节id
        public List<ComicItem> images;     //内容图片
        public int status; //100:异常    200:成功
    }

    public static class ComicItem {
        /**
         * Nothing here sorts images by pos, so callers that need display order must sort on it.
         */
        public int pos;     //图番号
        public String url; //内容图片地址
    }
}

/*
 * Request and response for a book's chapter list. Req's field initializers fill aid and common for
 * every instance, whether it is built by the constructor or by create(), which only forwards to
 * it.
 */
package com.teltavik.source.bean.cash;

import com.teltavik.source.bean.ComData;
import com.teltavik.source.bean.ContentInfo;
import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public class CashContentInfo {

    public static final class Req {

        public Req(long userId, int bookId) {
            this.userId = userId;
            this.bookId = bookId;
        }

        public long userId;   //用户唯一id
        public int bookId;    //书籍唯一id
        public String aid = DeviceUtils.getAndroidId();    //用户设备id
        public ComData common = new ComData();

        public static Req create(long userId, int bookId) {
            return new Req(userId, bookId);
        }
    }

    public static final class Resp {
        public int bookId;        //书籍唯一id
        /**
         * Read this together with noVip: an empty list alone does not show whether access is free
         * or VIP.
         */
        public List<ContentInfo.Chapter> chapters; //返回所有状态默认正常,如果这个字段为空,就是VIP或免费
        public boolean noVip;//false:免费or vip     true:无权限观看vip
    }
}

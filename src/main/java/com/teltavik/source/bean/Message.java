/*
 * Defines the message code values and the message list request and response. Req sends lastId,
 * size and showType with userId and device aid; Resp returns status, a lastId and MsgsBean
 * entries. In MsgsBean, msgType takes the MSG_ codes, urlType the TYPE_ codes and showType the
 * SHOW_TYPE_ codes, as their field comments list.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public final class Message {

    // 1.广告
    public static final int MSG_USER = 1;
    // 2.系统提示
    public static final int MSG_SYS = 2;

    // 类型：1. url
    public static final int TYPE_URL = 1;
    // 2. 应用市场
    public static final int TYPE_MARKET = 2;
    // 3. 任务页
    public static final int TYPE_TASK = 3;
    // 4. 充值
    public static final int TYPE_RECHARGE = 4;
    // 5.书本详情
    public static final int TYPE_BOOK_DETAIL = 5;


    // 展示方式：1.输入框
    public static final int SHOW_TYPE_BOX = 1;
    // 2. 弹窗
    public static final int SHOW_TYPE_WIN = 2;


    public static class Req {

        public long userId;
        public String aid;
        public int lastId;  //  话题id
        public int size;    // 每页数量
        public int showType;   //  1为通过UI部分网络请求，2为不通过UI部分，一行只取每页的第一个值

        /**
         * Req.showType is a separate setting from MsgsBean.showType; its 1 and 2 follow its own
         * field comment, not SHOW_TYPE_BOX and SHOW_TYPE_WIN.
         */
        public Req(long userId, int lastId, int size, int showType) {
            this.userId = userId;
            this.lastId = lastId;
            this.size = size;
            this.showType = showType;
            this.aid = DeviceUtils.getAndroidId();
        }
    }

    public static class Resp {

        public int status;
        public int lastId;
        public List<MsgsBean> msgs;

        public static class MsgsBean {
            public boolean bread; // 是否打开
            /**
             * createAt is an int here, while BookDetailsInfo's CommentBean stores createAt as a
             * long.
             */
            public int createAt;
            public int id;
            public int msgType; //消息类型：1.广告 2.系统提示
            public String msg;  // 消息
            public int showType;    //展示方式：1.输入框 2. 弹窗
            public String title;
            public int urlType; //类型：1. url 2. 应用市场 3. 任务页 4. 充值 5.书本详情
            public String url;
            public String media;
        }
    }

}

/*
 * Request and response shapes for the task list. Req carries a user id, the device id read from
 * DeviceUtils and a fresh ComData. Resp returns status, the invite and share codes, ad counters
 * and a list of TasksBean. SignTaskBean and AdsTaskBean extend TasksBean, and their copying
 * constructors call copyData to take the base fields from a plain TasksBean.
 */
package com.teltavik.source.bean;

import com.teltavik.source.utils.DeviceUtils;

import java.util.List;

public class TaskInfo {
    public static class TasksBean {
        public String name;    //任务名称
        public int coins;      //奖励金币
        public float progress; //任务进度[0-1.000. complete==true时，需要显示为1]

        public boolean complete;    //任务完成
        public int type;            //0:首页签到    1:每日赠送金币
        //2:Facebook签到 3:Twitter签到     4:奖励时间   5:json签到
        public int pageType; //0:首页        1:任务中心

        /**
         * Shallow copy of all six base fields. A null bean throws NullPointerException. A field
         * added to TasksBean must also be added here, or both subclass constructors will drop it.
         */
        public void copyData(TasksBean bean) {
            this.name = bean.name;
            this.coins = bean.coins;
            this.progress = bean.progress;
            this.complete = bean.complete;
            this.type = bean.type;
            this.pageType = bean.pageType;
        }
    }

    public static class SignTaskBean extends TasksBean {
        public SignTaskBean(TasksBean bean) {
            copyData(bean);
        }

        public SignTaskBean() {
        }
    }

    public static class AdsTaskBean extends TasksBean {

        public long adTime;       //再次领取剩余时间
        public int showNum;       //广告剩余次数

        /**
         * Ad time and count are set after copyData, because copyData does not touch them.
         */
        public AdsTaskBean(TasksBean bean, long adTime, int showNum) {
            copyData(bean);
            this.adTime = adTime;
            this.showNum = showNum;
        }

        public AdsTaskBean() {
        }
    }

    public static class Req {

        public Req(long userId) {
            this.userId = userId;
            this.aid = DeviceUtils.getAndroidId();
            this.common = new ComData();
        }

        public String aid; //用户设备id
        public long userId;//用户id
        public ComData common;
    }

    public static class Resp {
        public int status;      //100,103,104 orelse 200
        public String inputCode;   //邀请码
        public String code;        //分享码
        public long adTime;        //再次领取剩余时间
        public int showNum;        //视频剩余次数[-1代表无限次]
        public List<TasksBean> tasks;//任务列表(可能没有数据)
    }

}

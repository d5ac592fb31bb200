/*
 * Collects device and app facts once, at construction, for embedding in request beans: ids and
 * version from DeviceUtils, model and SDK level from Build, language and time zone ID.
 */
package com.teltavik.source.bean;

import android.os.Build;

import com.teltavik.source.utils.DeviceUtils;

import java.util.TimeZone;

/**
 * 通用提交数据
 */
public class ComData {
    public String aid;  // android_id
    public String idfa; // idfa
    public String gaid;  // 谷歌广告id
    public String idfv;
    public String lang; //语言
    public String model; // 设备名称
    public int sdk; // sdk版本
    public int ver; // 当前版本号
    public int plat;
    public String zone;
    public long time;   // 客户端时间
    public String uid;  // 用户id

    public ComData() {
        this.aid = DeviceUtils.getAndroidId();
        this.gaid = DeviceUtils.getGaid();
        this.lang = DeviceUtils.getLanguange();
        this.model = Build.MODEL;
        this.sdk = Build.VERSION.SDK_INT;
        this.ver = DeviceUtils.getVersionCode();
        // plat is fixed at 0; idfa, idfv, time and uid are not set here, so they stay null or 0
        // unless a caller assigns them.
        this.plat = 0;

        this.zone = TimeZone.getDefault().getID();
    }
}

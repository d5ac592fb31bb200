/*
 * Holds shared fixed values: a log tag, a version string, a key, a base address and relative
 * endpoint paths, plus one flag that, unlike the rest, can be changed at runtime.
 */
package com.ralravel.zalo.devicetrackingsdk;

public class Constant {

	public static final String LOG_TAG = "ZDK";
    public static final String VERSION = "2.4.2802.3";

	public static final String TRK_SECRECT_KEY = "<TRK_SECRET_KEY>";
	 public static final String TRK_BASE_URL =  "https://tracking.vendor.example";

	 public static final String API_DEVICE_ID_4ADS = "/zaid/mobile/android";
	 public static final String API_TRACKING_ID_URL = "/apps/mobile/android";
	 public static final String API_APP_TRACKING_ID_URL = "/apps/mobile/explore/android";
	 public static final String API_HARDWARE_ID_URL = "/id/mobile/android";  
	 public static final String API_SDK_ID_URL = "/sdk/mobile/android";

	public static final String API_OAUTH_STATS = "/oauth/mobile/android";
	 
	/**
	 * Not final, so it starts false and any caller may reassign it.
	 */
	public static boolean ENABLE_IMEI = false;
}

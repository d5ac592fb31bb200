// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.oauth;

import android.app.Application;

public class ZaloSDKApplication {
    public static void wrap(Application application) {
    }
}

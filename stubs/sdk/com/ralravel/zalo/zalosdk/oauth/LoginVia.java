// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.oauth;

public enum LoginVia {
    APP, WEB, APP_OR_WEB
}

// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.oauth;

public class OauthResponse {
    public long uId;

    public long getuId() {
        return uId;
    }
}

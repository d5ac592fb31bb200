// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.oauth;

public interface ValidateOAuthCodeCallback {
    void onValidateComplete(boolean result, int errorCode, long oauthCode, String message);
}

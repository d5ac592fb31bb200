// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.oauth;

import android.app.Dialog;

public class OAuthCompleteListener {
    public void onAuthenError(int errorCode, String message) {
    }

    public void onGetOAuthComplete(OauthResponse response) {
    }

    public void onProtectAccComplete(int errorCode, String message, Dialog dialog) {
    }

    public void onSkipProtectAcc(Dialog dialog) {
    }
}

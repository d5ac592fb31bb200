// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.oauth;

import org.json.JSONObject;

public interface ZaloOpenAPICallback {
    void onResult(JSONObject result);
}

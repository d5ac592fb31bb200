// Stand-in for the VTC Pay SDK's token storage (not served): a SharedPreferences file.
package com.dravibex.sdkpay2;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenStore {
    public final SharedPreferences prefs;

    public TokenStore(Context context) {
        prefs = context.getSharedPreferences("vtc_sdk", Context.MODE_PRIVATE);
    }

    public static TokenStore getInstance(Context context) {
        return new TokenStore(context.getApplicationContext());
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}

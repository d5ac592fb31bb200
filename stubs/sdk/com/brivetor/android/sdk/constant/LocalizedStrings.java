// Stand-in for the Brivetor SDK's text tables (not served): English texts for the keys the SDK
// screens use; other keys are shown as they are.
package com.brivetor.android.sdk.constant;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class LocalizedStrings {
    public static final String LOG_SOURCE = "android_sdk";
    public static final Map<String, String> EN = new HashMap<>();

    static {
        EN.put("ALERT_COPY_PAYMENT", "The payment link was copied.");
        EN.put("BUTTON_TRYAGAIN", "Try again");
        EN.put("BUTTON_YES", "Yes");
        EN.put("CONNECTING", "Connecting...");
        EN.put("ERROR_NETWORK_NOCONNECTION", "No network connection.");
        EN.put("LOADING", "Loading...");
        EN.put("MENU_CONTACT_SUPPORT", "Contact support");
        EN.put("MENU_COPY_PAYMENT_URL", "Copy payment link");
        EN.put("MENU_SEND_PAYMENT_URL", "Send payment link");
        EN.put("PAYMENT_SUCCESS", "Payment successful");
        EN.put("PAYMENT_TIPS_DONE", "Done");
        EN.put("PAYMENT_TIPS_NOTCONFIRMED", "Payment not confirmed yet");
        EN.put("PAYMENT_TIPS_NOTCONFIRMED_DETAILS", "We have not received the payment yet.");
        EN.put("PAYMENT_TIPS_NOTCONFIRMED_DETAILS_BOLETO", "We have not received the payment yet.");
        EN.put("SEND_PAYMENT_URL", "Send payment link");
    }

    public static String get(Context context, String key, String language) {
        String text = EN.get(key);
        return text == null ? key : text;
    }
}

// Stand-in for the VTC Pay SDK's request coding (not served; the provider's scheme is not known):
// requests and replies are URL-safe Base64 of UTF-8 JSON, the merchant sign a SHA-256 hex digest.
package com.dravibex.sdkpay2;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Base64;

import com.dravibex.sdkpay2.function.ActionCallback;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class SdkCrypto {
    public static String encodeRequest(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String decodeResponse(String data) {
        return new String(Base64.decode(data, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void showDialog(Context context, String message, ActionCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onAction())
                .show();
    }
}

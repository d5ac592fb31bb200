// Stand-in for the Zalo SDK (not served): only the members the app calls; no call leaves the device.
package com.ralravel.zalo.zalosdk.payment.direct;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Utils {
    public static void showAlertDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, listener).show();
    }
}

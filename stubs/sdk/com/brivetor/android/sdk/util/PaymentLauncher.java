// Stand-in for the Brivetor SDK's payment page launcher (not served): opens the SDK's web payment
// screen for the response and reports that a status is now awaited.
package com.brivetor.android.sdk.util;

import android.app.Activity;
import android.content.Intent;

import com.brivetor.android.sdk.PaymentWebActivity;
import com.brivetor.android.sdk.model.PayResponse;

public final class PaymentLauncher {
    public static final int REQUEST_CODE = 771;

    public static boolean launch(Activity activity, PayResponse response) {
        if (activity == null || response == null) {
            return false;
        }
        Intent intent = new Intent(activity, PaymentWebActivity.class);
        intent.putExtra("intent_key", response);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return true;
    }
}

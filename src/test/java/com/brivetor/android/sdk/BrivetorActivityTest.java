package com.brivetor.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brivetor.android.sdk.model.PayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J27: with the payment provider not answering, the SDK screen ends with its error result and nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class BrivetorActivityTest {

    @Test
    public void unansweredProviderEndsWithErrorResult() {
        PayRequest request = new PayRequest().setLiveMode(false).setAPIKey("key").setPMId("card")
                .setAmount(1.99f).setCurrency("USD").setOrderId("order-1").setPayerEmail("reader@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrivetorActivity.class)
                .putExtra(BrivetorActivity.ACTION_REQUEST, request);
        BrivetorActivity activity = Robolectric.buildActivity(BrivetorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BrivetorActivity.RESULT_ERROR, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests of the payment SDK screen on its own and as launched from the recharge screen.
 * RechargeTest.startServer runs once for the class, and canned provider replies are cleared after
 * each test so none leak into the next. Results go between activities by hand with receiveResult,
 * since Robolectric does not deliver one activity's result to another.
 */
package com.brivetor.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brivetor.android.sdk.http.ApiClient;
import com.brivetor.android.sdk.model.PayRequest;
import com.teltavik.reader.ui.pays.RechargeTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** With the payment provider not answering, the SDK screen ends with its error result and nothing is paid; answered, it pays. */
@RunWith(RobolectricTestRunner.class)
public class BrivetorActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        RechargeTest.startServer();
    }

    @After
    public void forgetProviderReplies() {
        ApiClient.answers.clear();
    }

    @Test
    public void unansweredProviderEndsWithErrorResult() {
        PayRequest request = new PayRequest().setLiveMode(false).setAPIKey("key").setPMId("card")
                .setAmount(1.99f).setCurrency("USD").setOrderId("order-1").setPayerEmail("reader@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrivetorActivity.class)
                .putExtra(BrivetorActivity.ACTION_REQUEST, request);
        // No replies are registered, so the provider request fails; idling the main looper lets
        // that failure reach the screen and raise its error dialog.
        BrivetorActivity activity = Robolectric.buildActivity(BrivetorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Confirming the dialog is what ends the screen; the result is checked only after the
        // looper runs the click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(BrivetorActivity.RESULT_ERROR, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** The SDK's error result ends the recharge screen's loading. */
    @Test
    public void errorResultEndsTheRechargeLoading() throws Exception {
        RechargeTest recharge = new RechargeTest();
        recharge.openRecharge();
        recharge.buyFirstProduct(4);
        // The recharge screen launched the SDK for a result and shows its progress dialog while
        // waiting.
        Intent sdk = shadowOf(recharge.choose).getNextStartedActivityForResult().intent;
        assertTrue(recharge.choose.progressDialog.isShowing());
        shadowOf(recharge.choose).receiveResult(sdk, BrivetorActivity.RESULT_ERROR,
                new Intent().putExtra(BrivetorActivity.RESULT_DESCRIPTION, "declined"));
        // The error result must clear the dialog field entirely, not just hide it.
        assertNull(recharge.choose.progressDialog);
    }

    /** From the recharge screen's Brivetor cell: the provider's reply opens its page, whose return pays the product. */
    @Test
    public void answeredProviderPaysFromRecharge() throws Exception {
        RechargeTest recharge = new RechargeTest();
        recharge.openRecharge();
        // The transaction id is built from the signed-in user's id and appears both in the
        // redirect url and in the transaction record.
        String txn = "txn-" + recharge.user.getUserId();
        // Each answer pairs a request path with its JSON reply; the create reply asks for a
        // redirect, after which the SDK starts a web page.
        ApiClient.answer("pm", "{\"result_code\":\"200\"}");
        ApiClient.answer("payment/create", "{\"result_code\":\"200\",\"todo\":\"redirect\",\"redirect_url\":\"https://www.brivetor.com/pay/"
                + txn + "\",\"transaction\":{\"transaction_id\":\"" + txn + "\",\"state\":\"pending\",\"order_id\":\"coins_100\"}}");
        recharge.buyFirstProduct(4);
        Intent sdk = shadowOf(recharge.choose).getNextStartedActivityForResult().intent;
        BrivetorActivity activity = Robolectric.buildActivity(BrivetorActivity.class, sdk).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        PaymentWebActivity web = Robolectric.buildActivity(PaymentWebActivity.class, page).setup().get();
        // A completed state sets the web page's result, which is handed back to the SDK screen so
        // it finishes with RESULT_OK.
        web.onReturn("state=completed");
        shadowOf(activity).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertEquals(BrivetorActivity.RESULT_OK, shadowOf(activity).getResultCode());
        // The SDK's result intent, passed on unchanged, is what the recharge screen reads to pay
        // the product.
        shadowOf(recharge.choose).receiveResult(sdk, BrivetorActivity.RESULT_OK, shadowOf(activity).getResultIntent());
        recharge.serverCoinsBecome(100);
    }
}

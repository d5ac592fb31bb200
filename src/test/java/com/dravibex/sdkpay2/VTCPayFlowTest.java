package com.dravibex.sdkpay2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dravibex.sdkpay2.function.IPaymentCallback;
import com.dravibex.sdkpay2.function.VTCPaySDK;
import com.dravibex.sdkpay2.model.VTCAppInfoModel;
import com.dravibex.sdkpay2.model.response.VTCPaymentData;
import com.dravibex.sdkpay2.view.PaymentFragment;
import com.dravibex.sdkpay2.view.VTCPayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The VTC Pay screen opens its payment page locally and reports the page's outcome; a cancelled page pays nothing. */
@RunWith(RobolectricTestRunner.class)
public class VTCPayFlowTest {

    /**
     * JUnit makes a fresh instance for each test, so this list starts empty every time.
     */
    private final List<String> results = new ArrayList<>();

    private static String resultUrl(String reply) {
        // A reply becomes a result URL by encoding it with SdkCrypto.encodeRequest into the
        // sdk_res parameter.
        return "http://127.0.0.1/sdk-result?sdk_res=" + SdkCrypto.encodeRequest(reply);
    }

    private PaymentFragment openPaymentPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VTCAppInfoModel model = new VTCAppInfoModel("1234", "MERCHANT", "secret");
        model.setAmount(20000);
        model.setOrderCode("order-1");
        model.setPaymentType(2);
        VTCPaySDK.getInstance().nextFunctionPaymentVTCPay(host, model, new IPaymentCallback() {
            // Each call is recorded as code then message, e.g. -9 and Cancelled give -9 Cancelled;
            // paymentCallback records nothing.
            public void callback(int result, String message) { results.add(result + " " + message); }
            public void paymentCallback(VTCPaymentData data) { }
        });

        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        VTCPayActivity screen = Robolectric.buildActivity(VTCPayActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentFragment page = (PaymentFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page.getStartUrl().startsWith("http://127.0.0.1"));
        return page;
    }

    /**
     * FunctionResponseData holds JSON as a string, hence the doubled escapes.
     */
    private static final String CANCELLED = "{\"FunctionName\":\"Payment\",\"FunctionResponseData\":"
            + "\"{\\\"ResponseCode\\\":-9,\\\"Description\\\":\\\"Cancelled\\\"}\"}";

    @Test
    public void cancelledPageReportsNoPayment() {
        openPaymentPage().onUrlChanged(resultUrl(CANCELLED));
        assertEquals("[-9 Cancelled]", results.toString());
    }

    /** A refused sign-in on the page leaves the page's next result to be reported. */
    @Test
    public void refusedSignInLeavesTheNextResultReported() {
        PaymentFragment page = openPaymentPage();
        // An Authentication reply with code -1 must not reach the callback, so only the later
        // cancel shows up.
        page.onUrlChanged(resultUrl("{\"FunctionName\":\"Authentication\",\"FunctionResponseData\":"
                + "\"{\\\"ResponseCode\\\":-1,\\\"Description\\\":\\\"Wrong password\\\"}\"}"));
        page.onUrlChanged(resultUrl(CANCELLED));
        assertEquals("[-9 Cancelled]", results.toString());
    }
}

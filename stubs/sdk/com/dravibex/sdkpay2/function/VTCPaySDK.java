// Stand-in for the VTC Pay SDK entry point (not served): opens the SDK's payment screen; nothing is
// paid unless its page reports a result, and the provider's pages are not reached (see ApiUrls).
package com.dravibex.sdkpay2.function;

import android.app.Activity;
import android.content.Intent;

import com.dravibex.sdkpay2.model.VTCAppInfoModel;
import com.dravibex.sdkpay2.view.VTCPayActivity;

public final class VTCPaySDK {
    public static final VTCPaySDK INSTANCE = new VTCPaySDK();
    public IPaymentCallback callback;
    public IPaymentCallback paymentCallback;

    public static VTCPaySDK getInstance() {
        return INSTANCE;
    }

    public IPaymentCallback getCallback() {
        return callback;
    }

    public IPaymentCallback getPaymentCallback() {
        return paymentCallback;
    }

    public void nextFunctionPaymentVTCPay(Activity activity, VTCAppInfoModel model, IPaymentCallback paymentCallback) {
        this.callback = null;
        this.paymentCallback = paymentCallback;
        Intent intent = new Intent(activity, VTCPayActivity.class);
        intent.putExtra("KEY_FUNCTION", "/thanh-toan");
        intent.putExtra("KEY_DATA", model);
        activity.startActivityForResult(intent, 2);
    }
}

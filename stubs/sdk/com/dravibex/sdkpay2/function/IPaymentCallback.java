// Stand-in for the VTC Pay SDK's result callback (not served).
package com.dravibex.sdkpay2.function;

import com.dravibex.sdkpay2.model.response.VTCPaymentData;

public interface IPaymentCallback {
    void callback(int result, String message);

    void paymentCallback(VTCPaymentData data);
}

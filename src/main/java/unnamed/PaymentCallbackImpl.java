/*
 * Receives the result of a payment SDK call and, when the result is 1, reports the order to the
 * host together with a pay task for the product, then records the purchase. Any other result is
 * only logged.
 */
package unnamed;

import android.util.Log;

import com.dravibex.sdkpay2.function.IPaymentCallback;
import com.dravibex.sdkpay2.model.VTCAppInfoModel;
import com.dravibex.sdkpay2.model.response.VTCPaymentData;

import java.util.HashMap;
import java.util.Map;

public class PaymentCallbackImpl implements IPaymentCallback {

    public final VtcPayHandler presenter;

    public final VTCAppInfoModel appInfo;

    public PaymentCallbackImpl(VtcPayHandler presenter, VTCAppInfoModel appInfo) {
        this.presenter = presenter;
        this.appInfo = appInfo;
    }

    @Override
    public void callback(int result, String msg) {
        Log.d("vtc_pay_callback", msg);
        if (result == 1) {
            // The map carries the order code from the app info and the numeric result as a string.
            Map<String, String> data = new HashMap<>();
            data.put("orderId", appInfo.getOrderCode());
            data.put("reponsecode", String.valueOf(result));
            // Submits with a fixed first argument of 4, the product's pay_pid, the map and a pay
            // task built from the same product.
            presenter.host.submitPayResultWithMap(4,
                    presenter.product.pay_pid,
                    data,
                    presenter.createPayTask(presenter.product));

            presenter.trackPurchase();
        }
    }

    @Override
    public void paymentCallback(VTCPaymentData vtcPaymentData) {
        // ignore
    }
}

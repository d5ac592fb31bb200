/*
 * Runs one in-app purchase through the Brivetor SDK activity for a chosen product and payment
 * method. purchase stores the product, turns on loading and starts the activity with a request
 * built from the product and the current profile. onActivityResult then either submits the
 * transaction ids through the attached presenter or, on cancel or code 772, turns loading off. The
 * presenter set by attach is the shared state that every view call goes through, and destroy
 * clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.kochava.base.Tracker;
import com.teltavik.source.bean.PayInfo;
import com.brivetor.android.sdk.BrivetorActivity;
import com.brivetor.android.sdk.model.PayRequest;
import com.brivetor.android.sdk.model.PayResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Launches BrivetorActivity with a PayRequest and, on result code 770, reports the transaction to
 * the presenter and sends a tracking event.
 */
public final class BrivetorPayment implements PayController {
    /**
     * Sent as the request's currency and set through setCurrency2.
     */
    public String currency;
    public final String payMethodId;
    /**
     * Passed as the first argument to submitPayResultWithMap. The SDK activity itself is started
     * with request code 0.
     */
    public final int requestCode;
    public PaymentPresenter paymentCallback;
    /**
     * The product of the purchase in progress. purchase sets it, and the result handling reads it
     * again.
     */
    public PayInfo.ProductBean product;

    public BrivetorPayment(String payMethodId, int requestCode) {
        this.payMethodId = payMethodId;
        this.requestCode = requestCode;
    }

    /**
     * Returns null before attach and after destroy(). The presenter's view is cast to
     * Activity, so it must be one.
     */
    public Activity getActivity() {
        if (paymentCallback != null) {
            return (Activity) paymentCallback.getView();
        }
        return null;
    }

    /**
     * Credits the current product through the presenter and hides the loading view. With no
     * presenter attached, it does nothing.
     */
    public void notifyPaymentResult() {
        if (paymentCallback == null) {
            return;
        }
        if (paymentCallback != null) {
            paymentCallback.grantCoins(product);
        }
        if (paymentCallback.getView() != null) {
            paymentCallback.getView().hideLoading();
        }
    }

    /**
     * Any exception from building or sending the event is swallowed, so tracking cannot break the
     * payment flow. Without a product, the event is sent with no price, currency, order id or
     * name.
     */
    public void trackPurchase() {
        try {
            // 6: purchase event
            Tracker.Event event = new Tracker.Event(6);
            if (product != null) {
                event = event.setPrice(product.price).setCurrency(product.unit).setOrderId(product.pay_pid).setName(product.name);
            }
            Tracker.sendEvent(event);
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void attach(PaymentPresenter presenter) {
        paymentCallback = presenter;
    }

    @Override
    public void destroy() {
        // After this call, getActivity returns null and both setLoading and notifyPaymentResult do
        // nothing.
        paymentCallback = null;
    }

    @Override
    public void onResume() {

    }

    public void setLoading(boolean isLoading) {
        if (paymentCallback == null) {
            return;
        }
        if (paymentCallback.getView() != null) {
            paymentCallback.getView().setLoading(isLoading);
        }
    }

    /**
     * Returns a BrivetorResultCallback that is bound to this instance and carries the given
     * product. It is typed as LogBuilder for submitPayResultWithMap.
     */
    public LogBuilder createPayCallback(PayInfo.ProductBean update) {
        BrivetorResultCallback payCallback = new BrivetorResultCallback(this);
        payCallback.setValue(update);
        return payCallback;
    }

    @Override
    public void purchase(PayInfo.ProductBean update) {
        // A null product is ignored, and loading is not turned on.
        if (update == null) {
            return;
        }
        this.product = update;
        setLoading(true);
        String email = SessionManager.getInstance().getCurrentProfile().getEmail();
        // An empty or malformed email is sent as null, and so is an empty user name below.
        if (TextUtils.isEmpty(email) || !DateFormatter.isEmail(email)) {
            email = null;
        }
        String name = SessionManager.getInstance().getCurrentProfile().getUserName();
        if (TextUtils.isEmpty(name)) {
            name = null;
        }
        // getActivity() must be non-null here, so a presenter with an Activity view must be set
        // before purchase().
        Intent intent = new Intent(getActivity(), BrivetorActivity.class);
        // The order id is the product's pay_pid as text.
        PayRequest request = new PayRequest()
                .setLiveMode(true)
                .setAPIKey("YOUR_BRIVETOR_API_KEY")
                .setPMId(payMethodId)
                .setAmount(update.price)
                .setCurrency(currency)
                .setDescription(TextUtils.isEmpty(update.msg) ? "" : update.msg)
                .setOrderId(String.valueOf(update.pay_pid))
                .setPayerEmail(email)
                .setPayerName(name);
        intent.putExtra("request", request);
        getActivity().startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Result codes other than 770, 772 and RESULT_CANCELED are ignored.
        switch (resultCode) {
            case 770:
                // Payment completed: report the transaction
                if (intent != null) {
                    PayResponse response = (PayResponse) intent.getSerializableExtra("data");
                    if (response != null) {
                        Map<String, String> extra = new HashMap();
                        extra.put("transId", response.getTransactionId());
                        extra.put("orderId", response.getOrderId());
                        if (paymentCallback != null) {
                            // The same pay_pid text as the request's order id becomes the trade
                            // token. this.requestCode is the field, not the parameter that has the
                            // same name.
                            final String tradeToken = product.pay_pid + "";
                            paymentCallback.submitPayResultWithMap(this.requestCode, tradeToken, extra, createPayCallback(product));
                        }
                        // Tracking runs even when no presenter is attached.
                        trackPurchase();
                    }
                }
                break;
            case 772:
            case Activity.RESULT_CANCELED:
                // The error description is read but not used; loading is turned off
                if (intent != null) {
                    intent.getStringExtra("description");
                }
                setLoading(false);
                break;
            default:
                break;
        }
    }

    /**
     * Must be called before purchase(); otherwise the request carries the last currency set, or null.
     */
    public void setCurrency2(String currency) {
        this.currency = currency;
    }
}

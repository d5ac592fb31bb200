/*
 * purchase stores the product, turns loading on and starts the SDK with a request map built from
 * the product. onActivityResult handles only this SDK's request code with RESULT_OK. A successful
 * token submits the result through the presenter with a LoadingCallback, then tracks the purchase.
 * Failures turn loading off. The presenter set by attach is shared state: destroy clears it, and
 * every view access checks it first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.kochava.base.Tracker;
import com.teltavik.reader.R;
import com.teltavik.source.bean.PayInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Bridges a payment presenter to PaySdk. purchase() starts the SDK flow, and onActivityResult() reads
 * the result and submits it.
 */
public final class PaymentHandler implements PayController {

    
    /**
     * Null before attach and after destroy; methods that touch the view return early or skip the
     * call in that case.
     */
    public PaymentPresenter view;
    /**
     * Set by purchase and read later when the result arrives, so result handling assumes purchase
     * ran first.
     */
    public PayInfo.ProductBean product;

    public static void setLoading(PaymentHandler handler, boolean loading) {
        handler.setLoading(loading);
    }

    /**
     * Returns null before attach() and after destroy(). The cast assumes the presenter's view
     * is an Activity.
     */
    public final Activity getActivity() {
        if (view != null) {
            return (Activity) view.getView();
        }
        return null;
    }

    /**
     * No-op when detached or when the presenter has no view.
     */
    public final void setLoading(final boolean loading) {
        if (view == null) return;
        if (view.getView() != null)
            view.getView().setLoading(loading);
    }

    /**
     * Grants coins for the stored product, then hides loading.
     */
    public final void finishPayment() {
        if (view == null) return;

        if (view != null)
            view.grantCoins(product);
        if (view.getView() != null)
            view.getView().hideLoading();
    }

    public static void finishPayment(PaymentHandler handler) {
        handler.finishPayment();
    }

    /**
     * Sends a Kochava event with the product's price, currency, order id and name when a product
     * is set. Any exception is swallowed, so tracking never breaks the payment flow.
     */
    public final void trackPurchase() {
        try {
            Tracker.Event event = new Tracker.Event(6);
            if (product != null) {
                event = event
                        .setPrice(product.price)
                        .setCurrency(product.unit)
                        .setOrderId(product.pay_pid)
                        .setName(product.name);
            }
            Tracker.sendEvent(event);
        } catch (Exception e) { }
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and non-OK result codes are ignored.
        if (requestCode == PaySdk.getInstance().requestCode) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    int status = data.getIntExtra("status", -1);
                    String token = data.getStringExtra("data");
                    String message = data.getStringExtra("message");
                    String phoneNumber = data.getStringExtra("phonenumber");

                    // Status 0 with a token submits; a non-zero status only turns loading off.
                    if (status == 0) {
                        if (!TextUtils.isEmpty(token)) {
                            Map<String, String> map = new HashMap<>();
                            map.put("phonenumber",phoneNumber);
                            map.put("data",token);

                            // process payment
                            if (view != null)
                                view.submitPayResultWithMap(3, product.pay_pid + "", map, createCallback(product));

                            // Tracking runs even if the view was cleared before the result
                            // arrived.
                            trackPurchase();
                        }
                    } else {
                        setLoading(false);
                    }
                } else {
                    // With no result data at all, loading ends and a payment-failed toast is
                    // shown.
                    setLoading(false);
                    Toast.makeText(getActivity(), R.string.payment_failed, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void attach(PaymentPresenter presenter) {
        this.view = presenter;

        // Each attach sets the SDK to the production environment.
        PaySdk.getInstance()
            .setEnvironment(PaySdk.Environment.PRODUCTION);
    }

    @Override
    public void onResume() {}

    /**
     * The callback holds this handler and carries the product as its value.
     */
    public final LogBuilder createCallback(PayInfo.ProductBean product) {
        LoadingCallback callback = new LoadingCallback(this);
        callback.setValue(product);
        return callback;
    }

    @Override
    public void purchase(PayInfo.ProductBean product) {
        // A null product is ignored before any state or loading change.
        if (product == null) return;
        this.product = product;

        setLoading(true);

        PaySdk.getInstance().setStep(PaySdk.Step.PAYMENT);

        PaySdk.getInstance().setAction(PaySdk.Action.GET_TOKEN);

        Map<String, String> map = new HashMap<>();
        // The price is turned into text with string concatenation.
        final String amount = product.price + "";
        map.put("merchantname",
                "Example Trading Co.");
        map.put("merchantcode", "YOUR_MERCHANT_CODE");
        map.put("amount", amount);
        map.put("description", "buy the book chap");
        map.put("merchantnamelabel", "Momo Pay");
        // A random UUID makes the request id unique for each purchase.
        map.put("requestId", "YOUR_MERCHANT_CODE-" + UUID.randomUUID().toString());
        map.put("partnerCode", "YOUR_MERCHANT_CODE");
        // The whole product is sent as JSON in extraData.
        map.put("extraData", new Gson().toJson(product));
        map.put("requestType", "payment");
        map.put("language", "vi");
        map.put("extra", "");

        // getActivity is null if no presenter is attached.
        PaySdk.getInstance().startPayment(getActivity(),map);
    }
}

/*
 * In-app purchase controller that links a payment presenter to a BillingHelper and drives its
 * loading indicator. attach stores the presenter and creates the helper. Once billing is ready,
 * pay info is requested, and once it is connected, owned purchases are queried. purchase launches
 * the store flow, whose result returns through onPurchaseResult. Found purchases are tracked,
 * logged and submitted to the server, and finishPurchase consumes owned items and hides loading.
 * The activity comes from the presenter's view, so most steps do nothing without a presenter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.kochava.base.Tracker;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.PayInfo;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayManager implements PayController, BillingHelper.Callback {

    public PaymentPresenter listener;
    public BillingHelper helper;
    public PayInfo.ProductBean product;
    /**
     * Set when onBillingReady fires; nothing in this class resets it.
     */
    public boolean ready;
    /**
     * When set, a successful purchase result also calls grantCoins once and then clears the flag.
     */
    public boolean pendingCallback;

    @Override
    public void attach(PaymentPresenter paySource) {
        listener = paySource;
        Activity activity = getActivity();
        // Without an activity, neither loading nor the helper is started; purchase creates the
        // helper later.
        if (activity == null) return;
        // Loading stays on while the helper connects, until a later callback calls
        // notifyListener(false) or refreshPayment.
        notifyListener(true);
        helper = new BillingHelper(activity, this);
    }

    @Override
    public void purchase(PayInfo.ProductBean product) {
        // The stored product is read later by onPurchasesFound and trackEvent for price and
        // currency.
        if (product == null) return;
        this.product = product;
        notifyListener(true);
        String sku = this.product.pay_pid;
        if (helper == null) {
            // The helper is created here when attach had no activity or destroy has cleared it.
            helper = new BillingHelper(getActivity(), this);
        }
        // "inapp" selects a one-time product rather than a subscription, and pay_pid is used as
        // the SKU.
        helper.launchPurchase(sku, "inapp");
    }

    @Override
    public void onResume() {
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void destroy() {
        if (helper != null) {
            // Because the field is nulled, a later purchase rebuilds the helper.
            helper.dispose();
        }
        helper = null;
    }

    public final Activity getActivity() {
        if (listener != null) {
            // The presenter's view is cast to Activity, so it must be one.
            return (Activity) listener.getView();
        }
        return null;
    }

    public final LogBuilder createCallback(Purchase purchase) {
        LogBuilder callback = new DelegatingCallback(this);
        callback.setValue(purchase);
        return callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onBillingReady() {
        ready = true;
        if (listener != null) {
            listener.requestPayInfo(1);
        }
    }

    @Override
    public void onPayCancelled() {
        if (listener != null && listener.getView() != null) {
            listener.getView().setLoading(false);
        }
    }

    @Override
    public void onPurchaseResult(String purchaseToken, int billingResultCode) {
        try {
            // Only result code 0 submits the token; every other code falls through to the refresh
            // below.
            if (0 == billingResultCode) {
                SessionManager.getInstance().getCurrentProfile();
                if (listener != null) {
                    listener.submitToken(1, purchaseToken, new DelegatingCallback(this));
                }
                if (pendingCallback) {
                    pendingCallback = false;
                    if (listener != null) {
                        listener.grantCoins(null);
                    }
                }
            }
            // Runs for every result code to hide loading, and the finally block then clears the
            // loading flag even if a step above threw.
            refreshPayment();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            notifyListener(false);
        }
    }

    @Override
    public void onPurchasesFound(List<Purchase> purchases) {
        // A null or empty list ends loading at once; otherwise loading stays on while the
        // submissions run.
        if (purchases == null || purchases.isEmpty()) {
            notifyListener(false);
            return;
        }
        UserProfile user = SessionManager.getInstance().getCurrentProfile();
        for (Purchase purchase : purchases) {
            // Each purchase gets its own map, so its token, JSON, signature and order id are sent
            // separately.
            HashMap<String, String> params = new HashMap<>();
            params.put("token", purchase.getToken());
            params.put("json", purchase.getJson());
            params.put("sign", purchase.getSign());
            params.put("orderId", purchase.getOrderId());

            trackEvent(params, purchase);

            // Price and currency come from the last product passed to purchase, so a purchase
            // found without one is not logged to Analytics.
            if (product != null) {
                Analytics.getInstance().logPurchase(purchase, String.valueOf(product.price), product.unit);
            }
            if (listener != null) {
                listener.submitPayResultWithMap(1, purchase.getProductId(), params, createCallback(purchase));
            }
        }
    }

    public final void trackEvent(HashMap<String, String> params, Purchase purchase) {
        try {
            // The custom data carries the same four fields that are sent to the server.
            Tracker.Event event = new Tracker.Event(6).setOrderId(purchase.getOrderId())
                    .addCustom(new JSONObject(params));
            if (product != null) {
                try {
                    // The product is serialized with Gson and reparsed as a JSONObject so its
                    // fields can be attached; a parse failure still sends the event without them.
                    JSONObject productObj = new JSONObject(new Gson().toJson(product));
                    event = event.setCurrency(product.unit)
                            .addCustom(productObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Any tracking failure is swallowed, so it cannot stop the server submission that
            // follows in the caller.
            Tracker.sendEvent(event);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBillingConnected() {
        // Purchases are queried only when a helper exists and its connection state is 0.
        if (helper != null && helper.getConnectionState() == 0) {
            helper.queryPurchases();
        }
    }

    /**
     * The server took the purchase: it is consumed in the store so it is not sent again.
     */
    public static void finishPurchase(PayManager manager) {
        if (manager.helper != null) {
            manager.helper.consumeOwned();
        }
        manager.refreshPayment();
    }

    public final void refreshPayment() {
        if (listener == null) return;
        if (listener.getView() != null) {
            listener.getView().hideLoading();
        }
    }

    public final void notifyListener(boolean loading) {
        if (listener == null) return;
        // The presenter's view can be null, so it is checked on each call.
        if (listener.getView() != null) {
            listener.getView().setLoading(loading);
        }
    }
}

/*
 * Builds its store client in the constructor and starts connecting at once; the runnable handed to
 * startConnection goes to the setup listener. A purchase runs immediately when serviceConnected is
 * set, otherwise only after a new connection is started. Purchases that succeed are consumed one
 * by one with a ForwardingCallback before any token is reported. After dispose the client is null,
 * and launchPurchase, queryPurchases, consumeOwned and reconnect return without doing anything.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Play billing for PayManager over the store client: connects, runs the purchase flow,
 * consumes what was bought and reports the token; lists purchases still unconsumed.
 */
public class BillingHelper implements BillingClient.PurchasesListener {

    public interface Callback {
        void onBillingReady();

        void onBillingConnected();

        void onPayCancelled();

        void onPurchaseResult(String purchaseToken, int billingResultCode);

        void onPurchasesFound(List<Purchase> purchases);
    }

    public final Activity activity;
    public final Callback callback;
    public BillingClient client;
    public boolean serviceConnected;
    /**
     * Holds -1 until onSetupResult stores the store's response code.
     */
    public int connectionState = -1;

    public BillingHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.client = new BillingClient(activity, this);
        // SetupRunnable is the work handed to the setup listener for this first connection.
        startConnection(new SetupRunnable(this));
    }

    public final void startConnection(Runnable onConnected) {
        client.startConnection(new GPaySetupListener(this, onConnected));
    }

    public static void setServiceConnected(BillingHelper helper, boolean connected) {
        helper.serviceConnected = connected;
    }

    public static void onSetupResult(BillingHelper helper, int responseCode) {
        helper.connectionState = responseCode;
        // The callback is told it is connected whatever code arrived, so it must read
        // getConnectionState to tell success from failure.
        if (helper.callback != null) {
            helper.callback.onBillingConnected();
        }
    }

    public static BillingHelper getConnection(BillingHelper helper) {
        return helper;
    }

    public static BillingHelper getInventoryHelper(BillingHelper helper) {
        return helper;
    }

    public static BillingHelper getCallback(BillingHelper helper) {
        return helper;
    }

    public static BillingClient getBillingClient(BillingHelper helper) {
        return helper.client;
    }

    public static Activity getActivity(BillingHelper helper) {
        return helper.activity;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void reconnect() {
        if (client != null) {
            // Null means no extra work is queued behind this connection.
            startConnection(null);
        }
    }

    public void ensureSetup() {
        // Throws at once instead of waiting for a connection.
        if (!serviceConnected) {
            throw new IllegalStateException("Billing service is not connected.");
        }
    }

    /**
     * The store is connected and the products can be sold.
     */
    public void queryInventory() {
        if (callback != null) {
            callback.onBillingReady();
        }
    }

    /**
     * Purchases bought earlier but not consumed go to the callback to be sent again.
     */
    public void queryPurchases() {
        if (client != null && callback != null) {
            callback.onPurchasesFound(client.queryPurchases());
        }
    }

    public void launchPurchase(String sku, String itemType) {
        if (client == null) {
            return;
        }
        Runnable flow = new PurchaseFlowRunnable(this, null, sku, itemType);
        if (serviceConnected) {
            flow.run();
        } else {
            // Not connected: the flow goes to a new connection attempt rather than running now.
            startConnection(flow);
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (callback == null) {
            return;
        }
        // OK with a null list falls through to the last branch, so the callback gets
        // onPurchaseResult(null, OK).
        if (responseCode == BillingClient.OK && purchases != null) {
            // Consumed first; the token goes on once the store has consumed it.
            for (Purchase purchase : purchases) {
                client.consumeAsync(purchase.getToken(), new ForwardingCallback(this));
            }
        } else if (responseCode == BillingClient.USER_CANCELED) {
            callback.onPayCancelled();
        } else {
            callback.onPurchaseResult(null, responseCode);
        }
    }

    /**
     * A consumed purchase's token and the store's result code.
     */
    public void onResult(String purchaseToken, int responseCode) {
        if (callback != null) {
            callback.onPurchaseResult(purchaseToken, responseCode);
        }
    }

    /**
     * Consumes the purchases still held, without reporting them again.
     */
    public void consumeOwned() {
        if (client == null) {
            return;
        }
        // No callback is given, so nothing reaches onResult for these tokens.
        for (Purchase purchase : new ArrayList<>(client.queryPurchases())) {
            client.consumeAsync(purchase.getToken(), null);
        }
    }

    public void dispose() {
        if (client != null) {
            client.endConnection();
        }
        // Nulling the client makes the later calls that check it return early; serviceConnected is
        // left as it was.
        client = null;
    }
}

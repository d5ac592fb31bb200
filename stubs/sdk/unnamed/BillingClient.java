// Stand-in for the Google Play Billing client (not served on Maven Central). Billing is not rebuilt:
// the store answers every purchase as cancelled (unpaid). Only a test's own call to
// approveNextPurchase makes the next purchase flow pay. Results arrive on the main looper.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface PurchasesListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    /** Purchases the store holds and that were not consumed yet. */
    public static final List<Purchase> owned = new ArrayList<>();
    public static Purchase approved;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PurchasesListener listener;

    public BillingClient(Context context, PurchasesListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next purchase flow pays with this token. */
    public static synchronized void approveNextPurchase(String token, String orderId) {
        approved = new Purchase(token, orderId, null, "{}", "");
    }

    public void startConnection(SetupFinishedListener setupListener) {
        handler.post(() -> setupListener.onSetupFinished(OK));
    }

    public void launchBillingFlow(Activity activity, PurchaseParams params) {
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = approved == null ? null
                    : new Purchase(approved.getToken(), approved.getOrderId(), params.sku, approved.getJson(), approved.getSign());
            approved = null;
            if (purchase != null) {
                owned.add(purchase);
            }
        }
        handler.post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(USER_CANCELED, null);
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                listener.onPurchasesUpdated(OK, list);
            }
        });
    }

    public List<Purchase> queryPurchases() {
        synchronized (BillingClient.class) {
            return new ArrayList<>(owned);
        }
    }

    public void consumeAsync(String token, EventCallback callback) {
        boolean found = false;
        synchronized (BillingClient.class) {
            for (int i = owned.size() - 1; i >= 0; i--) {
                if (owned.get(i).getToken().equals(token)) {
                    owned.remove(i);
                    found = true;
                }
            }
        }
        final int code = found ? OK : 8;
        if (callback != null) {
            handler.post(() -> callback.onEvent(code, token));
        }
    }

    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Drives the billing helper inside a Robolectric activity and turns each callback into a string in
 * one shared list, so each phase asserts the exact order of events. After one looper idle,
 * queryPurchases reports ready, connected and an empty purchase list. A launch with nothing queued
 * reports a cancel. A launch after BillingClient.approveNextPurchase reports token tok-1 with code
 * 0 and leaves nothing owned, and the approval is used up by that single launch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store stand-in sells nothing on its own; a purchase the test pays is consumed and its token reported once. */
@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    /**
     * The list is cleared before each phase, so every assertion sees only that phase's callbacks
     * in the order they were called.
     */
    final List<String> events = new ArrayList<>();

    final BillingHelper.Callback callback = new BillingHelper.Callback() {
        public void onBillingReady() { events.add("ready"); }
        public void onBillingConnected() { events.add("connected"); }
        public void onPayCancelled() { events.add("cancelled"); }
        public void onPurchaseResult(String token, int code) { events.add("result " + token + " " + code); }
        public void onPurchasesFound(List<Purchase> purchases) { events.add("found " + purchases.size()); }
    };

    @Test
    public void unpaidUnlessTheTestPays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingHelper helper = new BillingHelper(activity, callback);
        // Idling the main looper runs any work the helper posted to it before the purchases are
        // queried and the events are compared.
        shadowOf(Looper.getMainLooper()).idle();
        helper.queryPurchases();
        assertEquals("[ready, connected, found 0]", events.toString());

        events.clear();
        helper.launchPurchase("coins_100", "inapp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancelled]", events.toString());

        events.clear();
        BillingClient.approveNextPurchase("tok-1", "order-1");
        helper.launchPurchase("coins_100", "inapp");
        shadowOf(Looper.getMainLooper()).idle();
        helper.queryPurchases();
        assertEquals("[result tok-1 0, found 0]", events.toString());
        assertTrue(BillingClient.owned.isEmpty());

        events.clear();
        helper.launchPurchase("coins_100", "inapp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancelled]", events.toString());
    }
}

/*
 * Runs billing setup in a fixed order: it ensures the inventory helper is set up, logs success,
 * and then asks the manager to query inventory.
 */
package unnamed;

import android.util.Log;

public class SetupRunnable implements Runnable {
    public final BillingHelper manager;

    public SetupRunnable(BillingHelper billingHelper) {
        manager = billingHelper;
    }

    @Override
    public void run() {
        BillingHelper.getInventoryHelper(manager).ensureSetup();
        Log.d("GPayManager", "Setup successful. Querying inventory.");
        manager.queryInventory();
    }
}

/*
 * Launches an in-app purchase flow when run. It builds PurchaseParams from the stored SKU,
 * developer payload and old SKUs, then passes them with the helper's activity to the helper's
 * billing client.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public class PurchaseFlowRunnable implements Runnable {
    public final BillingHelper billingHelper;
    public final String developerPayload;
    public final String sku;
    public final ArrayList oldSkus;

    public PurchaseFlowRunnable(BillingHelper billingHelper, ArrayList oldSkus, String sku, String developerPayload) {
        this.billingHelper = billingHelper;
        this.oldSkus = oldSkus;
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    @Override
    public void run() {
        // The log records whether oldSkus is non-null, that is, whether earlier SKUs are to be
        // replaced.
        Log.d("GPayManager", "Launching in-app purchase flow. Replace old SKU? " + (this.oldSkus != null));
        PurchaseParams.Builder builder = PurchaseParams.newBuilder();
        builder.setSku(this.sku);
        builder.setDeveloperPayload(this.developerPayload);
        builder.setOldSkus(this.oldSkus);
        PurchaseParams purchaseParams = builder.build();
        BillingHelper.getBillingClient(this.billingHelper).launchBillingFlow(BillingHelper.getActivity(this.billingHelper), purchaseParams);
    }
}

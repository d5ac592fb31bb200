/*
 * Handles billing setup results: response code 0 marks the helper connected and runs the optional
 * success callback; a setup failure marks it disconnected and asks its connection to reconnect.
 */
package unnamed;

import android.util.Log;

public class GPaySetupListener implements SetupFinishedListener {

    public final Runnable successCallback;
    public final BillingHelper manager;

    public GPaySetupListener(BillingHelper manager, Runnable successCallback) {
        this.manager = manager;
        this.successCallback = successCallback;
    }

    @Override
    public void onSetupFinished(int responseCode) {
        Log.d("GPayManager", "Setup finished. Response code: " + responseCode);
        if (responseCode == 0) {
            BillingHelper.setServiceConnected(manager, true);
            if (successCallback != null) {
                successCallback.run();
            }

        }
        // Runs for every response code, including 0, and comes after the success callback.
        BillingHelper.onSetupResult(manager, responseCode);
    }

    @Override
    public void onSetupFailed() {
        BillingHelper.setServiceConnected(manager, false);

        BillingHelper.getConnection(manager).reconnect();
    }
}

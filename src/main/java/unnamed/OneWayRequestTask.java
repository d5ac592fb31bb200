/*
 * A request that expects no result. It finishes with null when the response bundle has ack set to
 * true and otherwise fails with code 4.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequestTask extends PendingRequest<Void> {
    public OneWayRequestTask(int i, int i2, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack")) {
            finish(null);
            return;
        }
        fail(new RequestException(4, "Invalid response to one way request"));
    }
}

package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionFailureHandler implements GmsClient.ConnectionFailedListener {

    public final GoogleAuthManager delegate;

    public ConnectionFailureHandler(GoogleAuthManager delegate) {
        this.delegate = delegate;
    }

    /**
     * Calls two methods on the failure result, in this order.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        connectionResult.O0000o0O();
        connectionResult.O0000oO0();
    }

}

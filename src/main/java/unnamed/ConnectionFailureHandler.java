/*
 * Receives Google API client connection failures on behalf of a GoogleAuthManager, reading the
 * failure's error code and message.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionFailureHandler implements GoogleApiClient.OnConnectionFailedListener {

    public final GoogleAuthManager delegate;

    public ConnectionFailureHandler(GoogleAuthManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        connectionResult.getErrorCode();
        connectionResult.getErrorMessage();
    }

}

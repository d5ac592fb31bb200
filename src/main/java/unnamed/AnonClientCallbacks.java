/*
 * Receives connection events from the composite's authClient, which is built with an instance of
 * this class, and stores them in the composite's anonFailure field. Each handler takes the
 * composite's lock and changes shared state only through static accessors. The connect and failure
 * handlers then re-run processResults, which decides the combined outcome once both clients have
 * reported.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class AnonClientCallbacks implements ConnectionCallbacks {
    public final CompositeGoogleApiClient client;
    
    public AnonClientCallbacks(final CompositeGoogleApiClient compositeGoogleApiClient) {
        this.client = compositeGoogleApiClient;
    }
    
    @Override
    public final void onConnected(final Bundle bundle) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            // A success is stored as RESULT_SUCCESS, which processResults treats as this client
            // being up; unlike the other client's handler, no bundle is merged.
            CompositeGoogleApiClient.setAnonFailure(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.checkConnectionState(this.client);
        }
        finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
    
    public AnonClientCallbacks(final CompositeGoogleApiClient compositeGoogleApiClient, final LockedCheckRunnable unused) {
        // The second argument is ignored; the composite passes null.
        this(compositeGoogleApiClient);
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setAnonFailure(this.client, connectionResult);
            CompositeGoogleApiClient.checkConnectionState(this.client);
        }
        finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
    
    @Override
    public final void onConnectionSuspended(final int n, final boolean b) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            // The shared signInRequested flag splits suspension into two steps: while it is clear,
            // the call sets it and forwards the suspension to anonClient; while it is set, the
            // call clears it and tells the outer callbacks, which also clears both stored results.
            if (CompositeGoogleApiClient.isSignInRequested(this.client)) {
                CompositeGoogleApiClient.setSignInRequested(this.client, false);
                CompositeGoogleApiClient.notifySuspended(this.client, n, b);
            }
            else {
                CompositeGoogleApiClient.setSignInRequested(this.client, true);
                CompositeGoogleApiClient.getAnonClient(this.client).onConnectionSuspended(n);
            }
        }
        finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
}

/*
 * Receives connection events from the composite's anonClient, which is built with an instance of
 * this class, and stores them in the composite's authFailure field. Every handler runs under the
 * composite's lock. The connect and failure handlers update the stored result and re-run
 * processResults. The connect handler also merges the client's bundle into the one later passed to
 * the outer onConnected.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class AuthClientCallbacks implements ConnectionCallbacks {
    public final CompositeGoogleApiClient client;
    
    public AuthClientCallbacks(final CompositeGoogleApiClient compositeGoogleApiClient) {
        this.client = compositeGoogleApiClient;
    }
    
    @Override
    public final void onConnected(final Bundle bundle) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            // The bundle is merged before the result is stored, so if processResults reports
            // success on this call it already carries this client's data.
            CompositeGoogleApiClient.applySavedBundle(this.client, bundle);
            CompositeGoogleApiClient.setAuthFailure(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.checkConnectionState(this.client);
        }
        finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
    
    /**
     * The second argument is ignored; the composite passes null.
     */
    public AuthClientCallbacks(final CompositeGoogleApiClient compositeGoogleApiClient, final LockedCheckRunnable unused) {
        this(compositeGoogleApiClient);
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setAuthFailure(this.client, connectionResult);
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
            // On the first suspension, while anonFailure is a success, the flag is set and
            // the suspension is forwarded to authClient. The caller is told only when suspension
            // arrives again with the flag set.
            if (!CompositeGoogleApiClient.isSignInRequested(this.client) && CompositeGoogleApiClient.getAnonFailure(this.client) != null && CompositeGoogleApiClient.getAnonFailure(this.client).isSuccess()) {
                CompositeGoogleApiClient.setSignInRequested(this.client, true);
                CompositeGoogleApiClient.getAuthClient(this.client).onConnectionSuspended(n);
            }
            else {
                // Reached when the flag is already set or when anonFailure is null or not a
                // success; a null anonFailure means no result is stored for authClient yet, so the
                // suspension goes straight to the outer callbacks.
                CompositeGoogleApiClient.setSignInRequested(this.client, false);
                CompositeGoogleApiClient.notifySuspended(this.client, n, b);
            }
        }
        finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
}

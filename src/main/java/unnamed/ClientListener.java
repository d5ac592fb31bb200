/*
 * Receives GoogleApiClient connection callbacks for a ConnectionManager and passes them to it
 * through the manager's static accessors. On connect it registers a WeakCallback with the
 * manager's sign-in client. On failure, while holding the manager's lock, it either fails
 * unconsented clients and starts the remote step, or reports the failure to the manager.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ClientListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final ConnectionManager manager;

    public ClientListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    /**
     * The extra parameter is ignored; this constructor only delegates to the one-argument form.
     */
    public ClientListener(ConnectionManager connectionManager, ReconnectRunnable marker) {
        this(connectionManager);
    }

    /**
     * Suspension takes no action in this listener.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // With this setting on, the sign-in client is read and used while the manager's lock is
        // held, and a null client ends the call without registering a callback.
        if (ConnectionManager.clientSettingsOf(this.manager).isSignInClientDisconnectFixEnabled()) {
            ConnectionManager.lockOf(this.manager).lock();
            try {
                if (ConnectionManager.signInClientOf(this.manager) == null) {
                    return;
                }
                ConnectionManager.signInClientOf(this.manager).zaa(new WeakCallback(this.manager));
                return;
            } finally {
                ConnectionManager.lockOf(this.manager).unlock();
            }
        }
        // With the setting off, the sign-in client is used without taking the lock.
        ConnectionManager.signInClientOf(this.manager).zaa(new WeakCallback(this.manager));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionManager.lockOf(this.manager).lock();
        try {
            // A result that still lets the connection go on leads to failing unconsented clients
            // and then beginning the remote step; any other result goes to the manager's failure
            // handler.
            if (ConnectionManager.callCanContinueAfter(this.manager, connectionResult)) {
                ConnectionManager.callFailUnconsentedClients(this.manager);
                ConnectionManager.callBeginRemoteStep(this.manager);
                return;
            }
            ConnectionManager.callOnConnectionFailed(this.manager, connectionResult);
        } finally {
            ConnectionManager.lockOf(this.manager).unlock();
        }
    }

}

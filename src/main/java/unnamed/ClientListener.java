package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ClientListener implements GmsClient.ConnectionCallbacks, GmsClient.ConnectionFailedListener {

    public final ConnectionManager manager;

    public ClientListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    /**
     * The marker argument is ignored.
     */
    public ClientListener(ConnectionManager connectionManager, ReconnectRunnable marker) {
        this(connectionManager);
    }

    /**
     * Suspension is ignored by this listener.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The lock is taken only when settings require it. On that path, a missing connection
        // skips sign-in.
        if (ConnectionManager.getClientSettings(this.manager).requiresLock()) {
            ConnectionManager.getLock(this.manager).lock();
            try {
                if (ConnectionManager.getApiConnection(this.manager) == null) {
                    return;
                }
                ConnectionManager.getApiConnection(this.manager).signIn(new WeakCallback(this.manager));
                return;
            } finally {
                ConnectionManager.getLock(this.manager).unlock();
            }
        }
        ConnectionManager.getApiConnection(this.manager).signIn(new WeakCallback(this.manager));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Always under the lock, so the decision and its follow-up steps see consistent state.
        ConnectionManager.getLock(this.manager).lock();
        try {
            // A failure that allows continuing fails the unconsented part and begins the remote
            // step. Any other result goes to connectionFailedFor.
            if (ConnectionManager.canContinueAfterFor(this.manager, connectionResult)) {
                ConnectionManager.failUnconsentedFor(this.manager);
                ConnectionManager.beginRemoteStepFor(this.manager);
                return;
            }
            ConnectionManager.connectionFailedFor(this.manager, connectionResult);
        } finally {
            ConnectionManager.getLock(this.manager).unlock();
        }
    }

}

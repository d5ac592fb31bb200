/*
 * Sign-in callback that holds its ConnectionManager weakly. Each response is queued as a
 * SignInTask on the manager's client, and a response is dropped once the manager has been garbage
 * collected.
 */
package unnamed;

import com.google.android.gms.signin.internal.zac;

import com.google.android.gms.signin.internal.zaj;

import java.lang.ref.WeakReference;

public final class WeakCallback extends zac {
    public final WeakReference<ConnectionManager> owner;

    public WeakCallback(ConnectionManager connectionManager) {
        this.owner = new WeakReference<>(connectionManager);
    }

    @Override
    public final void zab(zaj response) {
        ConnectionManager connectionManager = this.owner.get();
        if (connectionManager == null) {
            return;
        }
        // The manager fills both the state parameter and the owner parameter of the task.
        ConnectionManager.clientOf(connectionManager).postStateTask(new SignInTask(this, connectionManager, connectionManager, response));
    }
}

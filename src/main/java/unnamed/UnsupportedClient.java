/*
 * GoogleApiClient in which every overridden method throws UnsupportedOperationException carrying
 * the message given at construction. No call can connect, query or register anything, so any code
 * path that uses this client reaches the caller with that message.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class UnsupportedClient extends GoogleApiClient {
    /**
     * Message attached to every exception thrown by this client; a null message gives exceptions
     * with no detail.
     */
    public final String message;

    public UnsupportedClient(String message) {
        this.message = message;
    }

    /**
     * Connecting fails immediately instead of returning a ConnectionResult.
     */
    @Override
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public com.google.android.gms.common.api.PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * The timed variant ignores its timeout and unit and fails in the same way.
     */
    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Registering and unregistering listeners also throw, so no listener is ever stored.
     */
    @Override
    public void unregisterConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void registerConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Even dump throws, so any diagnostic dump that includes this client fails.
     */
    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * Questions about API state throw instead of reporting a disconnected state.
     */
    @Override
    public boolean hasConnectedApi(Api<?> api) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void reconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void stopAutoManage(FragmentActivity activity) {
        throw new UnsupportedOperationException(this.message);
    }

    /**
     * isConnected and isConnecting throw rather than return false, so code that polls connection
     * state cannot be given this client.
     */
    @Override
    public boolean isConnected() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean isConnecting() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.message);
    }
}

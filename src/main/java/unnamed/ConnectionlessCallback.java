/*
 * Handles the end of an availability check for a ConnectionlessClient. While holding the client's
 * lock, it turns the task's outcome into a map from ApiKey to ConnectionResult and stores that map
 * on the client. If the client is connected, it merges the map into the reported results. When no
 * failure is recorded, it then finishes connecting and wakes threads waiting on the connected
 * condition. The wrapped listener is notified on every path before the lock is released.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Callback notified when the availability check has completed.
 */
public final class ConnectionlessCallback implements OnCompleteListener2<Map<ApiKey<?>, String>> {
    public final ConnectionlessClient client;
    /**
     * Listener run once the completion is handled, including when the client is no longer active.
     */
    public OnCompleteListener callback;

    public ConnectionlessCallback(ConnectionlessClient client, OnCompleteListener callback) {
        this.client = client;
        this.callback = callback;
    }

    public final void notifyCompletion() {
        this.callback.onComplete();
    }

    @Override
    public final void onComplete(Task<Map<ApiKey<?>, String>> task) {
        ConnectionlessClient.getLock(this.client).lock();
        try {
            // An inactive client gets no results stored; only the listener is notified.
            if (!ConnectionlessClient.isActive(this.client)) {
                this.callback.onComplete();
                return;
            }
            if (task.isSuccessful()) {
                // On success, every registered client's key is marked RESULT_SUCCESS in a new map
                // sized to the number of clients.
                ConnectionlessClient.setConnectionResults(this.client, new CompactMap(ConnectionlessClient.getClients(this.client).size()));
                for (ConnectionlessApi api : (Collection<ConnectionlessApi>) ConnectionlessClient.getClients(this.client).values()) {
                    ConnectionlessClient.getConnectionResults(this.client).put(api.getApiKey(), ConnectionResult.RESULT_SUCCESS);
                }
            } else {
                Exception exception = task.getException();
                if ((exception instanceof ApiAvailabilityException)) {
                    ApiAvailabilityException availabilityException = (ApiAvailabilityException) task.getException();
                    // When clients must be checked, each key gets the exception's result for its
                    // api, replaced by a ConnectionResult with code 16 where the client says it
                    // should be reported unavailable; otherwise the exception's own result map is
                    // stored as is.
                    if (ConnectionlessClient.shouldCheckClients(this.client)) {
                        ConnectionlessClient.setConnectionResults(this.client, new CompactMap(ConnectionlessClient.getClients(this.client).size()));
                        for (ConnectionlessApi api : (Collection<ConnectionlessApi>) ConnectionlessClient.getClients(this.client).values()) {
                            ApiKey apiKey = api.getApiKey();
                            ConnectionResult result = availabilityException.getConnectionResult(api);
                            if (ConnectionlessClient.shouldReportUnavailable(this.client, api, result)) {
                                ConnectionlessClient.getConnectionResults(this.client).put(apiKey, new ConnectionResult(16));
                            } else {
                                ConnectionlessClient.getConnectionResults(this.client).put(apiKey, result);
                            }
                        }
                    } else {
                        ConnectionlessClient.setConnectionResults(this.client, availabilityException.getResultMap());
                    }
                } else {
                    // Any other exception is logged and leaves the client with an empty result
                    // map.
                    Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
                    ConnectionlessClient.setConnectionResults(this.client, Collections.emptyMap());
                }
            }
            // Results are published only while the client is connected; finishing the connection
            // and signalling waiters also require that no failure is recorded.
            if (this.client.isConnected()) {
                ConnectionlessClient.getReportedResults(this.client).putAll(ConnectionlessClient.getConnectionResults(this.client));
                if (ConnectionlessClient.getFailure(this.client) == null) {
                    ConnectionlessClient.finishConnecting(this.client);
                    ConnectionlessClient.markConnected(this.client);
                    ConnectionlessClient.getConnectedCondition(this.client).signalAll();
                }
            }
            this.callback.onComplete();
        } finally {
            ConnectionlessClient.getLock(this.client).unlock();
        }
    }
}

package unnamed;

import com.google.android.gms.common.internal.SimpleClientAdapter;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;

public final class ConnectedState implements ClientState{
    /**
     * True while a disconnect waits on pending transforms. connect and cancelConnect act only in
     * that state.
     */
    public boolean connecting = false;
    public final ClientImpl owner;

    public ConnectedState(ClientImpl apiConnection) {
        this.owner = apiConnection;
    }


    /**
     * Enqueues an {@code BaseImplementation.ApiMethodImpl} to be run sometime during the lifecycle of the base GMS
     * client.
     * @param apiCall the feature api call to enqueue.
     * @param <A> the client type.
     * @param <T> the api call type.
     * @return the api call enqueued.
     */
    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(
            T apiCall) {
        try {
            // The call is recorded as unconsumed before it runs or fails, and it is not removed
            // here.
            this.owner.owner.unconsumedApiCalls.addPendingResult(apiCall);
            GoogleApiClientImpl googleApiClientImpl = this.owner.owner;
            Api.AnyClientKey apiKey = apiCall.getClientKey();

            Api.Client apiConnection = googleApiClientImpl.clientMap.get(apiKey);

            Api.AnyClient apiClient = apiConnection;

            // Fails when no connection is registered for the call's key.
            Preconditions.checkNotNull(apiClient, "Appropriate Api was not requested.");

            // A disconnected client that already has a recorded connection result fails the call
            // with status 17 instead of running it.
            if (!apiConnection.isConnected() && this.owner.connectionResults.containsKey(apiCall.getClientKey())) {
                apiCall.setFailedResult(new Status(17));
            } else {
                // Adapters are unwrapped so the call runs on the client they wrap.
                apiCall
                        .run((A) (apiClient instanceof SimpleClientAdapter ?
                                ((SimpleClientAdapter)apiClient).getClient() : apiClient));
            }

        } catch (DeadObjectException e) {
            // A dead remote object becomes a posted disconnect task. The call is still returned to
            // the caller.
            this.owner.postStateTask(new DisconnectTask(this, this));
        }

        return apiCall;
    }

    /**
     * Removes the current connecting state.
     */
    public final void cancelConnect() {
        if (this.connecting) {
            this.connecting = false;
            // Queued calls are dropped first. Because connecting is now false, disconnect goes
            // ahead instead of deferring.
            this.owner.owner.unconsumedApiCalls.handleClientDisconnect();
            disconnect();
        }
    }

    /**
     * No-op.
     */
    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.owner.setFailed((ConnectionResult) null);
        // Passes the pending-disconnect flag along with the cause.
        this.owner.connectionCallbacks.onConnectionSuspended(cause, this.connecting);
    }

    /**
     * Posts a connect task if a disconnect was waiting.
     */
    @Override
    public final void connect() {
        if (this.connecting) {
            this.connecting = false;
            this.owner.postStateTask(new ConnectTask(this, this));
        }
    }

    /**
     * Disconnects the connection manager if the connection is not waiting to finish.
     *
     * @return whether the client was disconnected right away.
     */
    @Override
    public final boolean disconnect() {
        if (this.connecting) {
            return false;
        }
        // With transforms outstanding, disconnect is deferred: their result callbacks are cleared
        // and false is returned.
        if (this.owner.owner.hasPendingTransforms()) {
            this.connecting = true;
            Iterator<TransformedResultImpl> iterator = this.owner.owner.pendingTransforms.iterator();
            while (iterator.hasNext()) {
                iterator.next().clearResultCallback();
            }
            return false;
        }
        this.owner.setFailed((ConnectionResult) null);
        return true;
    }

    public static ClientImpl getOwner(ConnectedState manager) {
        return manager.owner;
    }

    /**
     * No-op.
     */
    @Override
    public final void onResultAvailable(ConnectionResult connectionResult, Api<?> api, boolean isOptional) {
    }

    /**
     * No-op.
     */
    @Override
    public final void onSuspended() {
    }
}

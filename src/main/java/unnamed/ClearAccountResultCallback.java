/*
 * Handles the Status from a clear-account call by wiping the stored sign-in data, reconnecting the
 * owner on success, handing the status to the waiting pending result and, if asked, disconnecting.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.Storage;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Callback that forwards a status result and optionally disconnects the client afterwards.
 */
public final class ClearAccountResultCallback implements ResultCallback {
    public final GoogleApiClientImpl owner;
    public final StatusPendingResult pendingResult;
    public final boolean dismissAfter;
    public final GoogleApiClient client;

    public ClearAccountResultCallback(GoogleApiClientImpl googleApiClientImpl, StatusPendingResult statusPendingResult, boolean dismissAfter, GoogleApiClient gmsClient) {
        this.owner = googleApiClientImpl;
        this.pendingResult = statusPendingResult;
        this.dismissAfter = dismissAfter;
        this.client = gmsClient;
    }

    @Override
    public final void onResult(Result result) {
        // The cast assumes the call produced a Status; any other Result would throw
        // ClassCastException here.
        Status status = (Status) result;
        // Storage is cleared before the status is checked, so a failed call clears it too.
        Storage.getInstance(GoogleApiClientImpl.contextOf(this.owner)).clear();
        if (status.isSuccess() && this.owner.isClientConnected()) {
            this.owner.reconnect();
        }
        ((BasePendingResult) this.pendingResult).setResult((Result) status);
        // The disconnect comes after setResult, so the pending result has its status before the
        // client goes down.
        if (this.dismissAfter) {
            this.client.disconnect();
        }
    }
}

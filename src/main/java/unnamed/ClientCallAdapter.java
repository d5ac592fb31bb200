/*
 * Wraps an ApiMethodImpl so it can run against a connected client and be failed through the
 * ApiCallHandler hooks. Every failure, whether a Status or a RuntimeException, ends as a failed
 * result on the wrapped call, and transport updates go to the ResultTracker.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

public final class ClientCallAdapter<A extends BaseImplementation.ApiMethodImpl<? extends Result, Api.Client>> extends ApiCallHandler {
    public final A client;

    public ClientCallAdapter(int id, A client) {
        super(id);
        this.client = client;
    }

    @Override
    public final void execute(GoogleApiManager.ClientCallback<?> client) throws DeadObjectException {
        // Only RuntimeException is converted here; any checked exception from the run propagates
        // to the caller.
        try {
            this.client.run(client.getClient());
        } catch (RuntimeException e) {
            this.failWithException(e);
        }
    }

    @Override
    public final void fail(Status status) {
        this.client.setFailedResult(status);
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        String str = String.valueOf(simpleName);
        String str2 = String.valueOf(localizedMessage);
        // Status code 10 with a message such as "IllegalStateException: bad state"; a null message
        // shows as "null", and the capacity adds 2 for ": ".
        Status status = new Status(10, new StringBuilder(((str.length() + 2) + str2.length()))
                .append(str).append(": ").append(str2)
                .toString());
        this.client.setFailedResult(status);
    }

    @Override
    public final void notifyTransportUpdate(ResultTracker resultTracker, boolean property) {
        resultTracker.trackResult(this.client, property);
    }
}

/*
 * Runs a TaskApiCall against a connected client and routes its outcome into a
 * TaskCompletionSource. Success is left to the wrapped call, which receives the task source; a
 * RemoteException becomes a Status that statusConverter turns into the task's exception, and a
 * RuntimeException is set on the task as is. Feature requirements and the auto-resolve flag come
 * straight from the wrapped call.
 */
package unnamed;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class FeatureTaskCall<ResultT> extends FeatureApiCall {
    public final TaskApiCall<Api.Client, ResultT> remoteCall;
    public final TaskCompletionSource<ResultT> taskSource;
    public final StatusExceptionMapper statusConverter;

    public FeatureTaskCall(int transportId, TaskApiCall<Api.Client, ResultT> remoteCall,
				   TaskCompletionSource<ResultT> taskSource, StatusExceptionMapper statusConverter) {
        super(transportId);
        this.taskSource = taskSource;
        this.remoteCall = remoteCall;
        this.statusConverter = statusConverter;
    }

    @Override
    public final void execute(GoogleApiManager.ClientCallback<?> client) throws DeadObjectException {
        try {
            this.remoteCall.execute(client.getClient(), this.taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            // Converted to a Status first so fail can pass it to statusConverter for the task's
            // exception.
            this.fail(ApiCallHandler.toStatus(e2));
        } catch (RuntimeException e3) {
            this.failWithException(e3);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientCallback<?> client) {
        return this.remoteCall.getRequiredFeatures();
    }

    @Override
    public final boolean isAvailable(GoogleApiManager.ClientCallback<?> client) {
        return this.remoteCall.shouldAutoResolve();
    }

    @Override
    public final void fail(Status status) {
        this.taskSource.setException(this.statusConverter.getException(status));
    }

    @Override
    public final void failWithException(RuntimeException exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void notifyTransportUpdate(ResultTracker resultTracker, boolean property) {
        resultTracker.trackTask(this.taskSource, property);
    }
}

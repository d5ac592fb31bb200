/*
 * Runs a subclass's doExecute against a client callback and turns any failure into an exception on
 * the task source. Remote failures become a StatusException built from their status, and runtime
 * failures are set as they are.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * An API call that reports its failures to a task completion source.
 */
public abstract class TaskCompletionApiCall<T> extends FeatureApiCall {
    public final TaskCompletionSource<T> taskSource;

    public TaskCompletionApiCall(int transportId, TaskCompletionSource<T> taskSource) {
        super(transportId);
        this.taskSource = taskSource;
    }

    /**
     * Fails the task with a status exception.
     */
    @Override
    public void fail(Status status) {
        this.taskSource.setException(new StatusException(status));
    }

    /**
     * Fails the task with the given exception.
     */
    @Override
    public void failWithException(RuntimeException exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void execute(GoogleApiManager.ClientCallback<?> client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e2) {
            fail(ApiCallHandler.toStatus(e2));
            throw e2;
        } catch (RemoteException e) {
            fail(ApiCallHandler.toStatus(e));
        } catch (RuntimeException e3) {
            failWithException(e3);
        }
    }

    /**
     * Subclasses do the remote work here; throwing from it is how the task fails.
     */
    public abstract void doExecute(GoogleApiManager.ClientCallback<?> client) throws RemoteException;
}

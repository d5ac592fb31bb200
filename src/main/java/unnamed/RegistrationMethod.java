package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

/**
 * Step that is run against a client for a listener.
 *
 * @param <A> the client type.
 * @param <L> the type of the listener.
 *
 */
public abstract class RegistrationMethod<A extends Api.AnyClient, L> {
    /**
     * Executes the method.
     *
     * @param client the client to run against.
     * @param task a {@link TaskCompletionSource} to notify of completion.
     *
     * @throws RemoteException if the method execution throws.
     */
    public abstract void execute(A client, TaskCompletionSource<Boolean> task) throws RemoteException;
}

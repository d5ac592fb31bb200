package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A task that sends a connection failure to a {@link SignInCoordinator} callback.
 */
public final class ConnectionFailureTask implements Runnable {
    public final SignInCoordinator coordinator;

    public ConnectionFailureTask(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        // The callbacks are read when the task runs, and a new result with code 4 is built each
        // time.
        SignInCoordinator.getCallbacks(coordinator).onSignInFailure(new ConnectionResult(4));
    }
}

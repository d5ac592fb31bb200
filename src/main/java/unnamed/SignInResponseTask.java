package unnamed;

import com.google.android.gms.signin.internal.zaj;

/**
 * A task that dispatches a sign-in response to a {@link SignInCoordinator}.
 */
public final class SignInResponseTask implements Runnable {
    public final SignInCoordinator coordinator;
    public final zaj response;

    public SignInResponseTask(SignInCoordinator coordinator, zaj response) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public final void run() {
        // The response is handled on the coordinator's handler thread, not on the thread that
        // called onSignInResponse.
        SignInCoordinator.deliverSignInResponse(coordinator, response);
    }
}

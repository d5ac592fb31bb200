/*
 * State action that carries a sign-in response and, when run, passes it to the owning
 * ConnectionManager.
 */
package unnamed;

import com.google.android.gms.signin.internal.zaj;

public final class SignInTask extends ClientStateAction {

    public final ConnectionManager owner;
    public final zaj response;

    /**
     * The WeakCallback argument is not stored; only the state, the manager and the response are
     * kept.
     */
    public SignInTask(WeakCallback weakCallback,
                              ClientState clientState,
                              ConnectionManager connectionManager,
                              zaj response) {
        super(clientState);
        this.owner = connectionManager;
        this.response = response;
    }

    @Override
    public final void execute() {
        ConnectionManager.callOnSignInResponse(this.owner, this.response);
    }
}

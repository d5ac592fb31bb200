/*
 * Client state action that, when run, reports a connection suspension with cause 1 to the
 * connected state.
 */
package unnamed;

public final class DisconnectTask extends ClientStateAction{

    public final ConnectedState manager;

    public DisconnectTask(ConnectedState manager, ClientState state) {
        super(state);
        this.manager = manager;
    }

    @Override
    public final void execute() {
        this.manager.onConnectionSuspended(1);
    }
}

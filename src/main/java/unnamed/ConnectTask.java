package unnamed;

/**
 * Posted by ConnectedState when a connect arrives while a disconnect was waiting: the clients
 * are still connected, so the owner is told it is connected again, without hints.
 */
public final class ConnectTask extends ClientStateAction {
    public final ConnectedState manager;

    public ConnectTask(ConnectedState manager, ClientState state) {
        super(state);
        this.manager = manager;
    }

    @Override
    public final void execute() {
        ConnectedState.getOwner(this.manager).connectionCallbacks.onConnected(null);
    }
}

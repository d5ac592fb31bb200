package unnamed;

/**
 * Posted by ConnectionManager2 when a connect arrives while a disconnect was waiting: the clients
 * are still connected, so the owner is told it is connected again, without hints.
 */
public final class ConnectTask extends ClientStateAction {
    public final ConnectionManager2 manager;

    public ConnectTask(ConnectionManager2 manager, ClientState state) {
        super(state);
        this.manager = manager;
    }

    @Override
    public final void execute() {
        ConnectionManager2.getOwner(this.manager).connectionCallbacks.onConnected(null);
    }
}

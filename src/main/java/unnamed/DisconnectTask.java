package unnamed;

public final class DisconnectTask extends ClientStateAction{

    public final ConnectionManager2 manager;

    public DisconnectTask(ConnectionManager2 manager, ClientState state) {
        super(state);
        this.manager = manager;
    }

    @Override
    public final void execute() {
        // A dead remote object is reported as suspension with cause 1.
        this.manager.onConnectionSuspended(1);
    }
}

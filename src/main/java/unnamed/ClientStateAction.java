/*
 * Work tied to one ClientState: executeOn runs execute under the client's lock only while that
 * state is still current, dropping stale actions.
 */
package unnamed;

public abstract class ClientStateAction {
  public ClientStateAction(ClientState forState) {
    this.state = forState;
  }

  public abstract void execute();

  public final void executeOn(ClientImpl impl) {
    ClientImpl.getLock(impl).lock();
    try {
      if (ClientImpl.getState(impl) != state) {
        return;
      }

      execute();
    } finally {
      ClientImpl.getLock(impl).unlock();
    }
  }

  public final ClientState state;
}

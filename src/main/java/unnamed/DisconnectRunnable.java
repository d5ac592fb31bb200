/*
 * Runnable that disconnects the client of the ReadyCallback's callback; ReadyCallback posts it to
 * the manager's handler after sign-out.
 */
package unnamed;

public final class DisconnectRunnable implements Runnable {
  public final ReadyCallback owner;

  public DisconnectRunnable(ReadyCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    GoogleApiManager.ClientCallback callback = owner.callback;
    GoogleApiManager.ClientCallback.getClient(callback).disconnect();
  }
}

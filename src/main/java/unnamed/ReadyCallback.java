package unnamed;

public final class ReadyCallback implements ServiceClient.CompletionCallback {
  public final GoogleApiManager.ClientCallback callback;

  public ReadyCallback(GoogleApiManager.ClientCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onComplete() {
    // Completion is handed to the manager's handler, which disconnects the callback's client
    // there.
    GoogleApiManager.getHandler(callback.manager)
        .post(new DisconnectRunnable(this));
  }
}

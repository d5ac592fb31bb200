/*
 * Runnable that calls ClientCallback.complete on the stored callback when run.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
  public final GoogleApiManager.ClientCallback callback;

  public CompletionRunnable(GoogleApiManager.ClientCallback impl) {
    this.callback = impl;
  }

  @Override
  public final void run() {
    GoogleApiManager.ClientCallback.complete(callback);
  }
}

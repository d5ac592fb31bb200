/*
 * Runnable that calls ClientCallback.retry on the stored callback, so a retry can run on whatever
 * thread executes it.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
  public final GoogleApiManager.ClientCallback callback;

  public CallbackRunnable(GoogleApiManager.ClientCallback impl) {
    this.callback = impl;
  }

  @Override
  public final void run() {
    GoogleApiManager.ClientCallback.retry(callback);
  }
}

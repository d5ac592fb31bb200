/*
 * Sign-out callback that, once sign-out completes, posts a DisconnectRunnable to the manager's
 * handler so the client disconnects on that handler's thread.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ReadyCallback implements BaseGmsClient.SignOutCallbacks {
  public final GoogleApiManager.ClientCallback callback;

  public ReadyCallback(GoogleApiManager.ClientCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSignOutComplete() {
    GoogleApiManager.getHandler(callback.manager)
        .post(new DisconnectRunnable(this));
  }
}

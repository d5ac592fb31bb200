/*
 * Applies a sign-in ConnectionResult for one client: success marks the callback signed in, then
 * either continues with signIn when the client requires sign-in or asks the client for its remote
 * service with null and an empty scope set. Failure passes the result to that client's callback in
 * the manager's map.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

public final class SignInRunnable implements Runnable {
  public final ConnectionResult result;
  public final GoogleApiManager.SignInCallback callback;

  public SignInRunnable(GoogleApiManager.SignInCallback callback, ConnectionResult result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    if (result.isSuccess()) {
      GoogleApiManager.SignInCallback.setSignedIn(callback, true);
      if (GoogleApiManager.SignInCallback.getGmsClient(callback).requiresSignIn()) {
        GoogleApiManager.SignInCallback.signIn(callback);
      } else {
        try {
          GoogleApiManager.SignInCallback.getGmsClient(callback).getRemoteService(null, Collections.emptySet());
        } catch (SecurityException se) {
          Log.e("GoogleApiManager", "Failed to get service from broker. ", se);
          GoogleApiManager.getClientMap(callback.manager)
              .get(GoogleApiManager.SignInCallback.getKey(callback))
              .onConnectionFailed(new ConnectionResult(10));
        }
      }
    } else {
      GoogleApiManager.getClientMap(callback.manager)
          .get(GoogleApiManager.SignInCallback.getKey(callback))
          .onConnectionFailed(result);
    }
  }
}

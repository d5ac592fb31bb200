/*
 * Receives the result of a Facebook login and, on success, passes the access token to the login
 * manager so it can fetch the user's profile. Cancel and error have empty bodies, so neither
 * reaches the manager.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

  public final FacebookLoginManager callback;

  public FacebookLoginCallback(FacebookLoginManager callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(LoginResult loginResult) {
    final AccessToken accessToken = loginResult.getAccessToken();
    String userId = accessToken.getUserId();
    String token = accessToken.getToken();
    callback.fetchUserProfile(accessToken);
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onError(FacebookException e) {
  }
}

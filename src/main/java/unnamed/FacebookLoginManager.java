/*
 * Singleton wrapper around the Facebook login button. attach must run first: it stores the
 * listener, creates the callback manager and sets up the button with email and public profile read
 * permissions. After that, login and logout both work by clicking that button. Activity results
 * must be passed to onActivityResult so the callback manager can finish the login.
 * fetchUserProfile asks the Graph API for the current user's profile fields without blocking.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

public class FacebookLoginManager implements SocialLogin {

  public static final FacebookLoginManager instance = new FacebookLoginManager();
  public CallbackManager callbackManager;
  public LoginButton loginButton;
  public AdEventListener loginListener;

  public static FacebookLoginManager getInstance() {
    return instance;
  }

  @Override
  public void initialize(Application application) {
  }

  /**
   * Sets up the login button and its callback.
   *
   * @param activity input activity
   * @param listener input event listener
   * @param def input LoginButton
   */
  @Override
  public void attach(Activity activity, AdEventListener listener, Object def) {
    // Failures are printed and swallowed. callbackManager and loginButton are set only if the
    // steps before them succeeded.
    try {
      this.loginListener = listener;

      FacebookSdk.sdkInitialize(activity);
      this.callbackManager = CallbackManager.Factory.create();

      this.loginButton = (LoginButton) def;
      this.loginButton.setLoginText("Login with Facebook");
      this.loginButton.setReadPermissions(
          Arrays.asList("email", "public_profile"));
      this.loginButton.registerCallback(callbackManager,
          new FacebookLoginCallback(this));
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void login() {
    this.loginButton.performClick();
  }

  @Override
  public void logout() {
    try {
      if (AccessToken.isCurrentAccessTokenActive()) {
        // With an active token the button acts as a logout toggle, and the listener is told that
        // the session closed.
        this.loginButton.performClick();
        if (this.loginListener != null) {
          this.loginListener.onClosed();
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    this.callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void release() {
    // Only the listener reference is dropped; the button and the callback manager are kept.
    this.loginListener = null;
  }

  public void fetchUserProfile(AccessToken accessToken) {
    GraphRequest request = GraphRequest.newMeRequest(accessToken,
        new ProfileCallback(this, accessToken));

    // Comma-separated list of the profile fields the Graph request returns.
    final String fields =
        "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,"
            + "first_name,last_name";
    Bundle parameters = new Bundle();
    parameters.putString("fields", fields);
    request.setParameters(parameters);
    request.executeAsync();
  }
}

/*
 * Declares a social sign-in provider: setup with the Application, attachment to an Activity with a
 * listener and extra data, login, logout, forwarding of activity results, and release.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface  SocialLogin {


  void release();

  void initialize(Application application);

  void attach(Activity activity, AdEventListener adEventListener, Object userData);

  void login();

  void logout();

  void onActivityResult(int i, int i2, Intent data);
}

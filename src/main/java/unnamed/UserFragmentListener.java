/*
 * Login listener tied to a UserFragment; its success, failure and close callbacks all have empty
 * bodies, so any reported result leaves the fragment unchanged.
 */
package unnamed;

import com.teltavik.reader.ui.user.profile.UserFragment;

public class UserFragmentListener implements AdEventListener {

  public final UserFragment fragment;

  public UserFragmentListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int accountType, String token, String email, String name, String avatar, String userId) {
  }

  @Override
  public void onFailure() {
  }

  @Override
  public void onClosed() {
  }
}

/*
 * Injects a Picasso image loader into a user fragment's imageLoader field.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.user.profile.UserFragment;

public final class UserFragmentInjector implements LS<UserFragment> {

  public static void injectPresenter(UserFragment instance, Picasso presenter) {
    instance.imageLoader = presenter;
  }
}

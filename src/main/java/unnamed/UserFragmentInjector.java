package unnamed;

import com.teltavik.reader.ui.user.profile.UserFragment;

public final class UserFragmentInjector implements FieldInjector<UserFragment> {

  /**
   * Assigns the image loader straight to the fragment's field.
   */
  public static void injectPresenter(UserFragment instance, ImageLoader presenter) {
    instance.imageLoader = presenter;
  }
}

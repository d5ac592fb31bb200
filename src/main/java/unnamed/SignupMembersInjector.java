/*
 * Injects the Picasso image loader into a signup activity by setting its imageLoader field.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.user.signup.SignupActivity;

public final class SignupMembersInjector implements LS<SignupActivity> {
  public static void injectSession(SignupActivity instance, Picasso session) {
    instance.imageLoader = session;
  }

}

/*
 * Assigns the given Picasso instance to PayActivity's presenter field; null is stored as it is.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.pays.PayActivity;

public final class PayActivityInjector implements LS<PayActivity> {
  public static void injectPresenter(PayActivity instance, Picasso presenter) {
    instance.presenter = presenter;
  }

  }

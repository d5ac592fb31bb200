/*
 * Injects a Picasso instance into a ViewModule by assigning its callback field directly.
 */
package unnamed;

import com.squareup.picasso.Picasso;
public final class ListenerBinder implements LS<ViewModule> {
  public static void setCallback(ViewModule instance, Picasso callback) {
    instance.callback = callback;
  }
}

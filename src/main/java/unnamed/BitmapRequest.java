/*
 * Image request whose only outcome is a callback: success and error go to the Callback if one is
 * still set, and cancel drops it so later results are ignored.
 */
package unnamed;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import android.graphics.Bitmap;

public class BitmapRequest extends ImageAction<Object> {
  public Callback callback;
  public final Object lock = new Object();

  public BitmapRequest(
      Picasso imageLoader,
      ImageRequest request,
      int imageViewHash,
      int maxSize,
      Object target,
      String memoryCacheKey,
      Callback callback) {
    super(
        imageLoader,
        null,
        request,
        imageViewHash,
        maxSize,
        0,
        null,
        memoryCacheKey,
        target,
        false);
    this.callback = callback;
  }

  @Override
  public void complete(Bitmap bitmap, Picasso.LoadedFrom from) {
    if (this.callback != null)
      this.callback.onSuccess();
  }

  @Override
  public void error(Exception e) {
    if (this.callback != null)
      this.callback.onError(e);
  }

  @Override
  public void cancel() {
    super.cancel();
    this.callback = null;
  }

  @Override
  public Object getTarget() {
    // Reports the private lock object as the target, not the target given to the constructor.
    return this.lock;
  }
}

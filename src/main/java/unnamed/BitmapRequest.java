package unnamed;

import android.graphics.Bitmap;

public class BitmapRequest extends ImageRequest3<Object> {
  public Callback2 callback;
  public final Object lock = new Object();

  public BitmapRequest(
      ImageLoader imageLoader,
      ImageRequest request,
      int imageViewHash,
      int maxSize,
      Object target,
      String memoryCacheKey,
      Callback2 callback) {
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
  public void complete(Bitmap bitmap, ImageLoader.LoadedFrom from) {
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
    // With the callback cleared, a later complete or error reports nothing.
    this.callback = null;
  }

  /**
   * Returns the private lock object rather than the target, which is passed to the superclass
   * instead.
   */
  @Override
  public Object getTarget() {
    return this.lock;
  }
}

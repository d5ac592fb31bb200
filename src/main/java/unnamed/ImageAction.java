package unnamed;

import com.squareup.picasso.Picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * One load of the Picasso copy: its request, the target (held weakly, so a dropped view is not
 * kept alive) and what to show on error. ImageViewRequest loads into a view, BitmapRequest only
 * fetches.
 */
public abstract class ImageAction<T> {
    public final Picasso loader;
    public final ImageRequest request;
    public final WeakReference<T> target;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;
    public final boolean noFade;
    public boolean cancelled;

    public ImageAction(Picasso loader, T target, ImageRequest request, int memoryPolicy, int networkPolicy,
                       int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.loader = loader;
        this.target = target == null ? null : new WeakReference<>(target);
        this.request = request;
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.tag = tag;
        this.noFade = noFade;
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error(Exception e);

    public void cancel() {
        cancelled = true;
    }

    public T getTarget() {
        return target == null ? null : target.get();
    }
}

/*
 * Picasso action that puts a loaded bitmap, or an error image, into an ImageView and then notifies
 * an optional Callback. complete fades the bitmap in, error stops an animated placeholder and
 * shows the error image, and cancel drops the callback.
 */
package unnamed;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewRequest extends ImageAction<ImageView> {


    public Callback callback;


    public ImageViewRequest(Picasso imageLoader, ImageView target, ImageRequest data, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, Callback callback, boolean noFade) {
        super(imageLoader, target, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, noFade);
        this.callback = callback;
    }

    @Override
    public void complete(Bitmap bitmap, Picasso.LoadedFrom from) {
        // A null bitmap here is treated as a broken call sequence and fails hard, since load
        // failures are meant to arrive through error instead.
        if (bitmap == null) {
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
        }

        // The view reference can be empty once the target is gone; then nothing is drawn and the
        // callback is not told.
        ImageView target = this.target.get();
        if (target == null) {
            return;
        }

        Context context = target.getContext();
        boolean debugging = loader.areIndicatorsEnabled();
        FadeInBitmapDrawable.setImageWithFade(target, context, bitmap, from, noFade, debugging);

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void error(Exception e) {
        ImageView target = this.target.get();
        if (target == null) {
            return;
        }
        // An animated placeholder is stopped before it is replaced so it does not keep running
        // behind the error image.
        Drawable placeHolder = target.getDrawable();
        if (placeHolder instanceof Animatable) {
            ((Animatable) placeHolder).stop();
        }
        // A non-zero errorResId wins over errorDrawable; with neither set, the placeholder stays
        // in place.
        if (errorResId != 0) {
            target.setImageResource(errorResId);
        } else if (errorDrawable != null) {
            target.setImageDrawable(errorDrawable);
        }

        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void cancel() {
        // Clearing the callback means any later complete or error call skips onSuccess and
        // onError.
        super.cancel();
        if (callback != null) {
            callback = null;
        }
    }
}

/*
 * Draws a loaded bitmap fading in over the previous image for 200 ms, unless it came from memory
 * or fading is forced off. While animating, each draw paints the placeholder and then the bitmap,
 * with alpha scaled by the elapsed time. Once the time is up, the placeholder is released and
 * plain drawing resumes. Alpha and color filter changes are copied to the placeholder so both
 * layers match. An optional corner triangle, colored by load source, can be drawn on top.
 */
package unnamed;

import com.squareup.picasso.Picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.widget.ImageView;

/**
 * Drawable用于在图像加载成功后进行图像淡入
 */
public final class FadeInBitmapDrawable extends BitmapDrawable {
    /**
     * Shared by every instance and used only for the debug triangle.
     */
    public static final Paint paint = new Paint();
    public final Picasso.LoadedFrom loadedFrom;
    public final float density;

    public Drawable placeholder;
    public int alpha = 255;
    public boolean animating;
    public long startTime;
    public final boolean showDebugMark;

    public FadeInBitmapDrawable(Context context, Bitmap bitmap, Drawable placeholder, Picasso.LoadedFrom from, boolean forceNoFade, boolean showDebugMark) {
        super(context.getResources(), bitmap);

        this.showDebugMark = showDebugMark;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        this.loadedFrom = from;

        // A memory hit or forceNoFade leaves placeholder null and animating false, so draw shows
        // the bitmap at once.
        boolean normal = !(from == Picasso.LoadedFrom.MEMORY || forceNoFade);

        if (normal) {
            this.placeholder = placeholder;
            animating = true;
            startTime = SystemClock.uptimeMillis();
        }
    }

    public static void setImageWithFade(ImageView im, Context context, Bitmap bitmap, Picasso.LoadedFrom loadedFrom, boolean forceNoFade, boolean showDebugMark) {
        // The current drawable becomes the placeholder; an animatable one is stopped so it stays
        // still under the fade.
        Drawable placeHolder = im.getDrawable();
        if (placeHolder instanceof Animatable) {
            ((Animatable) placeHolder).stop();
        }
        im.setImageDrawable(new FadeInBitmapDrawable(context, bitmap, placeHolder, loadedFrom, forceNoFade, showDebugMark));
    }

    public static void setImageNoFade(ImageView im, Drawable drawable) {
        // Starts the new drawable if it is animatable, the reverse of the stop done before a fade.
        im.setImageDrawable(drawable);
        if (im.getDrawable() instanceof Animatable) {
            ((Animatable) im.getDrawable()).start();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!animating) {
            super.draw(canvas);
        } else {
            // Elapsed time as a fraction of 200 ms; for example, 100 ms gives 0.5, so an alpha of
            // 255 draws at 127.
            float normalized = (SystemClock.uptimeMillis() - startTime) / 200f;

            if (normalized >= 1f) {
                animating = false;
                placeholder = null;
                super.draw(canvas);
            } else {
                if (placeholder != null)
                    placeholder.draw(canvas);

                // Uses super.setAlpha so the temporary level is not copied to the placeholder; the
                // stored alpha is restored right after drawing.
                super.setAlpha((int) (alpha * normalized));
                super.draw(canvas);
                super.setAlpha(alpha);
            }
        }

        if (showDebugMark)
            drawDebugMark(canvas);

    }

    @Override
    public void onBoundsChange(Rect bounds) {
        if (placeholder != null)
            placeholder.setBounds(bounds);
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (placeholder != null) {
            placeholder.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }

    public final void drawDebugMark(Canvas canvas) {
        paint.setColor(Color.WHITE);
        // A white 16dp triangle under a 15dp colored one leaves a thin white edge. Green means
        // memory, blue means disk and red means any other source.
        canvas.drawPath(createTrianglePath(0, 0, (int) (16 * density)), paint);
        paint.setColor(loadedFrom == Picasso.LoadedFrom.MEMORY ? Color.GREEN
                : loadedFrom == Picasso.LoadedFrom.DISK ? Color.BLUE : Color.RED);
        canvas.drawPath(createTrianglePath(0, 0, (int) (15 * density)), paint);
    }

    /**
     * Right triangle with its right angle at (x, y) and both legs width long, running along +x and
     * +y.
     */
    public static Path createTrianglePath(int x, int y, int width) {
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x + width, y);
        path.lineTo(x, y + width);
        return path;
    }
}

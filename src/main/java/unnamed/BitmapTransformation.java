/*
 * Contract for an image transform paired with a string key that identifies it.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation
{
    Bitmap transform(final Bitmap bitmap);

    String key();
}

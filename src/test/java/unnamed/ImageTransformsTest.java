/*
 * Runs two bitmap transformations on solid-colour bitmaps under native graphics, so the pixel
 * reads reflect real drawing. The circle transform turns a 40 by 20 red source into a 20 by 20
 * result that is clear at the corner and red at the centre, and it recycles the source. The
 * rounded-corners transform with radius 10 keeps a 30 by 40 size, clears only the corner and names
 * its key after the radius.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Picasso transformations the screens apply to avatars and book covers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTransformsTest {

    @Test
    public void circleCropsTheCentredSquareAndClearsItsCorners() {
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap avatar = new CircleTransform().transform(source);
        assertEquals(20, avatar.getWidth());
        assertEquals(20, avatar.getHeight());
        assertEquals(0, Color.alpha(avatar.getPixel(0, 0)));
        assertEquals(Color.RED, avatar.getPixel(10, 10));
        assertTrue(source.isRecycled());
    }

    @Test
    public void roundedCornersKeepTheSizeAndClearOnlyTheCorners() {
        Bitmap source = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        RoundedCornersTransform transform = new RoundedCornersTransform(10);
        Bitmap cover = transform.transform(source);
        assertEquals(30, cover.getWidth());
        assertEquals(40, cover.getHeight());
        assertEquals(0, Color.alpha(cover.getPixel(0, 0)));
        // Pixel (15, 0) is on the top edge halfway across, outside both 10-pixel corner arcs, so
        // it must keep the fill colour.
        assertEquals(Color.BLUE, cover.getPixel(15, 0));
        assertEquals(Color.BLUE, cover.getPixel(15, 20));
        assertEquals("rounded(10.0)", transform.key());
    }
}

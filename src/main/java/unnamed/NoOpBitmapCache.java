/*
 * Bitmap cache that stores nothing: lookups return null, writes and removals are ignored, and both
 * sizes report zero.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapCache implements BitmapCache {

    @Override
    public Bitmap get(String url) {
        return null;
    }

    @Override
    public void put(String url, Bitmap bitmap) {

    }

    @Override
    public void remove(String url) {

    }

    
    @Override
    public int maxSize() {
        return 0;
    }

    @Override
    public int size() {
        return 0;
    }
    
   }

package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
    /**
     * Shared default instance of NoOpBitmapCache.
     */
    public static final BitmapCache EMPTY = new NoOpBitmapCache();

    public Bitmap get(String str);

    public void put(String str, Bitmap bitmap);

    public void remove(String str);

    int size();

    int maxSize();

}

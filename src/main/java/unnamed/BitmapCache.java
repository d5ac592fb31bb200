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

    /** A cached bitmap with its size in bytes, as ImageCache stores it. */
    final class CacheEntry {
        public final Bitmap bitmap;
        public final int size;

        public CacheEntry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }
}

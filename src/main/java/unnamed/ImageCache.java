/*
 * LRU cache whose capacity counts entry sizes, not entries: sizeOf returns each entry's size
 * field, so maxSize is in those same units.
 */
package unnamed;

import android.util.LruCache;

public class ImageCache extends LruCache<String, BitmapCache.CacheEntry> {
    public final BitmapCache owner;

    public ImageCache(BitmapCache bitmapCache, int maxSize) {
        super(maxSize);
        this.owner = bitmapCache;
    }

    @Override
    public int sizeOf(String key, BitmapCache.CacheEntry value) {
        return value.size;
    }
}

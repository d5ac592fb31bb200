package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * Disk cache place and size for OkHttpNetwork (the Picasso copy's downloader).
 */
public final class CacheUtils {
    public static final long MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;
    public static final long MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;

    public static File getDefaultCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    /**
     * 2% of the disk that holds dir, kept between 5 MB and 50 MB.
     */
    public static long calculateDiskCacheSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
        } catch (IllegalArgumentException ignored) {
            // the directory's disk cannot be read: keep the minimum
        }
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }
}

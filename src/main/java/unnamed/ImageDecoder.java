package unnamed;

import com.squareup.picasso.Picasso;
import okio.Source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;

/**
 * 图片解码器，将原始的图片解码为Bitmap
 */
public abstract class ImageDecoder {
    /**
     * 判断当前的解码器是否可以支持加载指定的图片
     */
    public abstract boolean supportsRequest(ImageRequest data);


    /**
     * No retries by default.
     */
    public int getRetryCount() {
        return 0;
    }

    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    public boolean supportsBatching() {
        return false;
    }

    /**
     * 解码图片数据为Bitmap
     */
    public abstract DecodeResult decode(ImageRequest data, int networkPolicy)
            throws IOException;

    // Static utility methods.

    /**
     * 创建解码图片时的选项
     */
    public static BitmapFactory.Options createBitmapOptions(ImageRequest data) {
        // Returns null when no size, config or purgeable flag is requested, so callers must accept
        // null options. With a size, only the bounds are decoded first, so outWidth and outHeight
        // can feed calculateInSampleSize.
        final boolean justBounds = data.hasSize();
        final boolean hasConfig = data.config != null;
        BitmapFactory.Options options = null;
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inInputShareable = data.purgeable;
            options.inPurgeable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }

    /**
     * Null options mean a full decode.
     */
    public static boolean isDecodeBoundsOnly(BitmapFactory.Options options) {
        return options != null && options.inJustDecodeBounds;
    }

    /**
     * 计算Bitmap的缩放比例
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight,
                                                BitmapFactory.Options options, ImageRequest request) {
        // The options must already hold the bounds from a bounds-only decode.
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options,
                request);
    }

    /**
     * 计算Bitmap的缩放比例
     *
     * @param reqWidth   The width of the desired target for the supplied data.
     * @param reqHeight  The height of the desired target for the supplied data.
     * @param imgWidth   Width of the source Bitmap.
     * @param imgHeight  Height of the source Bitmap.
     * @param options    The {@link BitmapFactory.Options} that receive the sample size.
     * @param data 图片请求
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int imgWidth, int imgHeight,
                                      BitmapFactory.Options options, ImageRequest data) {
        // Stays 1 when the image fits in both dimensions.
        int sampleSize = 1;
        if (imgHeight > reqHeight || imgWidth > reqWidth) {
            // A zero request dimension leaves that side unconstrained, so only the other ratio
            // counts.
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) imgWidth / (float) reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) imgHeight / (float) reqHeight);
            } else {
                // Calculate ratios of height and width to requested height and width
                final int heightRatio = (int) Math.floor((float) imgHeight / (float) reqHeight);
                // Example: a 1000x800 image with a 300x300 request gives heightRatio 2 and
                // widthRatio 3. centerInside picks 3, otherwise 2. Flooring keeps each ratio at or
                // below the true quotient.
                final int widthRatio = (int) Math.floor((float) imgWidth / (float) reqWidth);

                // centerInside takes the larger ratio, otherwise the smaller one is used
                sampleSize =
                        data.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio,
                                widthRatio);
            }
        }
        options.inSampleSize = sampleSize;
        // Cleared so the next decode with these options produces pixels.
        options.inJustDecodeBounds = false;
    }

    /**
     * 解码后的结果
     */
    public static final class DecodeResult {
        public final Bitmap bitmap;
        public final Source source;
        public final Picasso.LoadedFrom loadedFrom;
        public final int exifRotation;

        /**
         * 创建一个新的结果
         *
         * @param bitmap 解码出来的Bitmap
         * @param from   数据源来自于哪里
         */
        public DecodeResult(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The bitmap must be non-null; rotation is 0.
            this(Checks.checkNotNull(bitmap, "bitmap == null"), null, from, 0);
        }

        /**
         * 创建一个新的结果
         *
         * @param source Stream containing undecoded data.
         * @param from   数据源来自于哪里
         */
        public DecodeResult(Source source, Picasso.LoadedFrom from) {
            this(null, Checks.checkNotNull(source, "source == null"), from, 0);
        }

        public DecodeResult(Bitmap bitmap, Source source, Picasso.LoadedFrom from,
                            int exifRotation) {
            // Exactly one of bitmap and source must be set; both or neither throws AssertionError.
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }

            this.bitmap = bitmap;
            this.source = source;
            // loadedFrom must be non-null in every case.
            this.loadedFrom = Checks.checkNotNull(from, "loadedFrom == null");
            this.exifRotation = exifRotation;
        }

        /**
         * @return The decoded {@link Bitmap} or {@code null} if it is not yet
         * decoded. If not {@code null}, this parameter will always be set and
         * {@link #source} will always be null.
         */
        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * @return An undecoded stream containing the image data. {@code null}
         * if {@link #getBitmap()} provides the decoded image. If not
         * {@code null}, this parameter will always be set and
         * {@link #getBitmap()} will always be null.
         */
        public Source getSource() {
            return source;
        }

        public Picasso.LoadedFrom getLoadedFrom() {
            return loadedFrom;
        }

        public int getExifRotation() {
            return exifRotation;
        }
    }
}

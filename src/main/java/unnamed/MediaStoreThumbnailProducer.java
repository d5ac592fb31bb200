/*
 * Decodes images and video frames behind content URIs with the MediaStore authority, which
 * supportsRequest checks. decode reads the row's orientation and MIME type first. For a request
 * with a target size, chooseThumbnailSize picks a thumbnail kind and MediaStore is asked for that
 * bitmap. Without a size, when a full-size image is needed, or when no thumbnail comes back, a raw
 * stream from openInputStream is returned. Every result is marked as loaded from disk and carries
 * the orientation that getOrientation found.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import okio.Okio;
import okio.Source;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * Image decoder that extracts thumbnails for local images and videos indexed by MediaStore.
 */
public class MediaStoreThumbnailProducer extends ContentStreamHandler {

    /**
     * Single-column projection, so getOrientation reads the value at column index 0.
     */
    public static final String[] ORIENTATION_PROJECTION = {MediaStore.Images.ImageColumns.ORIENTATION};

    enum ThumbnailSize {
        MICRO(MediaStore.Images.Thumbnails.MICRO_KIND, 96, 96),
        MINI(MediaStore.Images.Thumbnails.MINI_KIND, 512, 384),
        /**
         * The -1 bounds mean FULL has no size cap. It is chosen whenever the target exceeds the
         * MINI bounds.
         */
        FULL(MediaStore.Images.Thumbnails.FULL_SCREEN_KIND, -1, -1);

        public final int kind;
        public final int maxWidth;
        public final int maxHeight;

        ThumbnailSize(int kind, int maxWidth, int maxHeight) {
            this.kind = kind;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    public MediaStoreThumbnailProducer(Context context) {
        super(context);
    }

    @Override
    public boolean supportsRequest(ImageRequest request) {
        Uri uri = request.uri;
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public ImageDecoder.DecodeResult decode(ImageRequest request, int sampleSize) throws IOException {
        ContentResolver resLv = context.getContentResolver();
        int orientation = getOrientation(resLv, request.uri);
        String mimeType = resLv.getType(request.uri);
        // A null MIME type is treated as an image.
        boolean isVideo = (mimeType != null && mimeType.startsWith("video/"));

        if (request.hasSize()) {
            ThumbnailSize targetSize = chooseThumbnailSize(request.targetWidth, request.targetHeight);
            // Images that need more than MINI are streamed whole instead of being decoded as a
            // thumbnail. Videos go on to the thumbnail path.
            if (!isVideo && targetSize == ThumbnailSize.FULL) {
                Source source = Okio.source(openInputStream(request));
                return new ImageDecoder.DecodeResult(null, source, Picasso.LoadedFrom.DISK, orientation);
            }

            // The last path segment of the URI must be numeric, or parseId throws.
            long imageId = ContentUris.parseId(request.uri);
            BitmapFactory.Options options = ImageDecoder.createBitmapOptions(request);
            options.inJustDecodeBounds = true;
            // The chosen kind's maximum width and height go in with the target size to set the
            // sample size in options.
            ImageDecoder.calculateInSampleSize(request.targetWidth, request.targetHeight, targetSize.maxWidth, targetSize.maxHeight, options, request);

            Bitmap bitmap;
            if (isVideo) {
                // Videos never request a full-screen thumbnail kind, so FULL falls back to MINI.
                int kind = targetSize == ThumbnailSize.FULL ? MediaStore.Video.Thumbnails.MINI_KIND : targetSize.kind;
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(resLv, imageId, kind, options);
            } else {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(resLv, imageId, targetSize.kind, options);
            }

            // A null thumbnail falls through to the stream result below.
            if (bitmap != null) {
                return new ImageDecoder.DecodeResult(bitmap, null, Picasso.LoadedFrom.DISK, orientation);
            }
        }

        Source source = Okio.source(openInputStream(request));
        return new ImageDecoder.DecodeResult(null, source, Picasso.LoadedFrom.DISK, orientation);
    }

    /**
     * Both dimensions must fit a tier's bounds. For example, 80x80 gives MICRO, 200x100 gives MINI
     * because 200 is at most 512 and 100 is at most 384, and 600x100 gives FULL because 600
     * exceeds 512.
     */
    public static ThumbnailSize chooseThumbnailSize(int targetWidth, int targetHeight) {
        if (targetWidth <= ThumbnailSize.MICRO.maxWidth && targetHeight <= ThumbnailSize.MICRO.maxHeight) {
            return ThumbnailSize.MICRO;
        } else if (targetWidth <= ThumbnailSize.MINI.maxWidth && targetHeight <= ThumbnailSize.MINI.maxHeight) {
            return ThumbnailSize.MINI;
        }
        return ThumbnailSize.FULL;
    }

    /**
     * Returns 0 when the cursor is null or empty, or when the query throws a RuntimeException. The
     * finally block closes the cursor on every path, including the early return.
     */
    public static int getOrientation(ContentResolver resolver, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, ORIENTATION_PROJECTION, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (RuntimeException e) {
            // query failures fall back to no rotation
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }
}

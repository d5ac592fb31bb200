/*
 * Loads images whose uri has the content scheme: supportsRequest accepts only that scheme, and
 * decode turns the ContentResolver's stream into an okio source tagged as loaded from disk.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import okio.Okio;

import android.content.ContentResolver;
import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decoder of the Picasso copy for content uris: streams the data through the ContentResolver
 * (which also opens file uris, as ExifOrientationLoader needs).
 */
public class ContentStreamHandler extends ImageDecoder {
    public final Context context;

    public ContentStreamHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean supportsRequest(ImageRequest data) {
        return ContentResolver.SCHEME_CONTENT.equals(data.uri.getScheme());
    }

    @Override
    public DecodeResult decode(ImageRequest data, int networkPolicy) throws IOException {
        // openInputStream runs before the source is built, so a missing stream fails here as
        // FileNotFoundException instead of producing an empty result.
        return new DecodeResult(Okio.source(openInputStream(data)), Picasso.LoadedFrom.DISK);
    }

    public InputStream openInputStream(ImageRequest data) throws FileNotFoundException {
        // ContentResolver.openInputStream can return null rather than throw; the check below turns
        // that into FileNotFoundException, so decode never wraps a null stream.
        InputStream in = context.getContentResolver().openInputStream(data.uri);
        if (in == null) {
            throw new FileNotFoundException("can't open input stream for " + data.uri);
        }
        return in;
    }
}

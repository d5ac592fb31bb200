/*
 * Serves image requests with a file scheme. It opens the content stream, reads the EXIF
 * orientation tag from the same path and returns both for decoding as a disk load.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import okio.Okio;
import okio.Source;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ExifOrientationLoader extends ContentStreamHandler {

  public ExifOrientationLoader(Context context) {
    super(context);
  }

  @Override
  public boolean supportsRequest(ImageRequest data) {
    String scheme = data.uri.getScheme();
    // Only file URIs qualify, because the orientation is read through a filesystem path.
    return "file".equals(scheme);
  }

  @Override
  public ImageDecoder.DecodeResult decode(ImageRequest data, int networkPolicy) throws IOException {
    // On success, the opened stream is wrapped into the result and is not closed here.
    InputStream is = openInputStream(data);
    Source imageSource = Okio.source(is);
    int exifOrientation;
    try {
      exifOrientation = readExifOrientation(data.uri);
    } catch (IOException e) {
      // The stream is closed before the exception is rethrown, so a failed EXIF read does not
      // leave it open.
      is.close();
      throw e;
    }
    ImageDecoder.DecodeResult dbr =
        new ImageDecoder.DecodeResult(null, imageSource, Picasso.LoadedFrom.DISK, exifOrientation);
    return dbr;
  }

  public static int readExifOrientation(Uri uri) throws IOException {
    ExifInterface exifReader = new ExifInterface(uri.getPath());
    // When the tag is missing the result is 1, the EXIF value for normal orientation.
    int orientation = exifReader.getAttributeInt("Orientation", 1);

    return orientation;
  }
}

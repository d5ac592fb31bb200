package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ExifOrientationLoader extends StreamImageDecoder {

  public ExifOrientationLoader(Context context) {
    super(context);
  }

  @Override
  public boolean canHandleRequest(ImageRequest data) {
    // Only "file" uris are accepted, since the orientation is read from a local path.
    String scheme = data.uri.getScheme();
    return "file".equals(scheme);
  }

  @Override
  public ImageDecoder.DecodeResult decode(ImageRequest data, int networkPolicy) throws IOException {
    // The opened stream is wrapped into the result and is not closed here.
    InputStream is = openStream(data);
    ImageSource imageSource = Sources.wrap(is);
    int exifOrientation = readExifOrientation(data.uri);
    ImageDecoder.DecodeResult dbr =
        new ImageDecoder.DecodeResult(null, imageSource, ImageLoader.LoadedFrom.DISK, exifOrientation);
    return dbr;
  }

  public static int readExifOrientation(Uri uri) throws IOException {
    ExifReader exifReader = new ExifReader(uri.getPath());
    // When the tag is missing, this falls back to 1, the EXIF value for normal orientation.
    int orientation = exifReader.readInt("Orientation", 1);

    return orientation;
  }
}

/*
 * Reads the platform SDK level from Build.VERSION.SDK as an int.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionUtils {

  public static int getSdkVersion() {
    int ret = 0;
    try {
      String sdkVersion = Build.VERSION.SDK;
      ret = Integer.parseInt(sdkVersion);
    } catch (final NumberFormatException e) {
      LogUtil.warn("Invalid version number", Build.VERSION.SDK);
    }
    return ret;
  }
}

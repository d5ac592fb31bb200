/*
 * Gets the installer package name through a ValueCache fed by InstallerNameSource. An empty result
 * is returned as null, and any exception is logged and also yields null.
 */
package unnamed;

import android.content.Context;

public class InstallerResolver {
   public final ValueSource<String> source = new InstallerNameSource(this);
   public final ValueCache<String> fetcher = new ValueCache<>();

   public String getInstallerPackageName(Context context) {
      try {
         String installerPackageName = fetcher.get(context, source);
         return "".equals(installerPackageName) ? null : installerPackageName;
      } catch (Exception e) {
         AppLogger.getLogger().error("Fabric", "Failed to determine installer package name", e);
         return null;
      }
   }
}

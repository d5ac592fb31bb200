// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): the ids of this install: the
// installer's package name and an install id kept in the app's preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdManager {
    public final Context context;
    public final InstallerResolver installerResolver = new InstallerResolver();

    public IdManager(Context context) {
        this.context = context;
    }

    public String getInstallerPackageName() {
        return installerResolver.getInstallerPackageName(context);
    }

    public synchronized String getInstallIdentifier() {
        SharedPreferences prefs = context.getSharedPreferences("com.crashlytics.prefs", Context.MODE_PRIVATE);
        String id = prefs.getString("crashlytics.installation.id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("crashlytics.installation.id", id).apply();
        }
        return id;
    }
}

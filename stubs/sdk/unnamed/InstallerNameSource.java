// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): reads the name of the package that installed the app
// ("" when none).
package unnamed;

import android.content.Context;

public class InstallerNameSource implements ValueSource<String> {
    public final InstallerResolver resolver;

    public InstallerNameSource(InstallerResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public String load(Context context) {
        String name = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return name == null ? "" : name;
    }
}

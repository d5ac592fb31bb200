// Stand-in for Twitter Kit (twitter-core, not served): reads a string resource by name.
package unnamed;

import android.content.Context;

public final class SdkResources {
    public static String getString(Context context, String name, String defaultValue) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getResources().getString(id) : defaultValue;
    }
}

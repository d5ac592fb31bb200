// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): where a value is read from.
package unnamed;

import android.content.Context;

public interface ValueSource<T> {
    T load(Context context) throws Exception;
}

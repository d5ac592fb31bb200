// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): keeps a value once read from its source.
package unnamed;

import android.content.Context;

public class ValueCache<T> {
    private T value;

    public synchronized T get(Context context, ValueSource<T> source) throws Exception {
        if (value == null) {
            value = source.load(context);
        }
        return value;
    }
}

/*
 * Looks up the "component" system service from the application context and casts it, unchecked, to
 * the type the caller expects.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public class ServiceLocator {
    public ServiceLocator() {
    }

    @SuppressLint("WrongConstant")
    public static <T> T getSystemComponent(Context context) {
        return (T) context.getApplicationContext().getSystemService("component");
    }
}

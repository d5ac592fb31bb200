/*
 * Interface for a host bound to an activity: it exposes the activity, stores lifecycle callbacks
 * by string key, fetches or creates a callback by class, and starts activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHelper {
    Activity getActivity();

    void addCallback(String str, LifecycleCallback LifecycleCallback);

    <T extends LifecycleCallback> T getOrCreateCallback(String str, Class<T> cls);

    void startActivityForResult(Intent intent, int i);
}

/*
 * Lifecycle callback base that is built with no lifecycle fragment, passing null to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public class NullSafeFragment extends LifecycleCallback {

    protected NullSafeFragment() {
        super(null);
    }
}

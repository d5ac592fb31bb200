/*
 * Wraps a non-null Activity and lets callers test whether it is a FragmentActivity before casting
 * it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;

public class LifecycleTarget {
    public final Object target;

    public LifecycleTarget(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.target = activity;
    }

    public Activity getActivity() {
        return (Activity) target;
    }

    /**
     * Throws ClassCastException unless isFragment returns true.
     */
    public FragmentActivity getFragment() {
        return (FragmentActivity) target;
    }

    public boolean isFragment() {
        return target instanceof FragmentActivity;
    }

    /**
     * The constructor accepts only an Activity and target is final, so this is always true.
     */
    public final boolean isActivity() {
        return target instanceof Activity;
    }
}

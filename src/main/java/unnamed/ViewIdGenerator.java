package unnamed;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generates View ids, using a local counter before API 17 and {@link View#generateViewId()} after.
 */
public class ViewIdGenerator {

    public static final AtomicInteger nextId = new AtomicInteger(1);

    // Fallback for View.generateViewId(), which needs API 17
    public static int generateId() {

        // If another thread changed the counter between get and compareAndSet, the loop retries,
        // so concurrent callers never receive the same id.
        for (; ; ) {
            final int result = nextId.get();
            int newValue = result + 1;

            //ids should fit into 24 bits
            if (newValue > 0x00FFFFFF) newValue = 1;

            // After 16777215 is handed out the counter wraps to 1, so 0 is never returned.
            if (nextId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static int generateViewIdCompat() {
        final int viewId;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            viewId = ViewIdGenerator.generateId();
        } else {
            viewId = View.generateViewId();
        }

        return viewId;
    }

}

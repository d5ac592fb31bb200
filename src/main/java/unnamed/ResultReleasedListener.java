package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Listener notified whenever a pending result is released.
 */
public interface ResultReleasedListener {
    /**
     * PendingResultManager uses this to drop the released result from its tracked set.
     */
    void onResultReleased(BasePendingResult<?> pendingResult);
}

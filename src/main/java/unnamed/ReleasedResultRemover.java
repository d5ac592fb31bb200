/*
 * As a ResultReleasedListener, it edits the manager's pendingResults directly, so that collection
 * is the state it shares with the manager.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/* Removes a released pending result from its manager. */
public final class ReleasedResultRemover implements ResultReleasedListener {
    public final PendingResultManager manager;

    public ReleasedResultRemover(PendingResultManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResultReleased(BasePendingResult<?> pendingResult) {
        manager.pendingResults.remove(pendingResult);
    }
}

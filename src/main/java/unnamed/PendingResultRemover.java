package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Listener allowing a {@link BasePendingResult} to be removed from the given
 * {@link ResultTracker} when done.
 *
 */
public final class PendingResultRemover implements com.google.android.gms.common.api.PendingResult.StatusListener {

    public final ResultTracker tracker;
    public final BasePendingResult result;

    public PendingResultRemover(ResultTracker tracker, BasePendingResult result) {
        this.tracker = tracker;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        // Removes the entry whatever the status, so completed or cancelled results stop counting
        // in hasPending.
        ResultTracker.getPendingResults(this.tracker).remove(this.result);
    }
}

/*
 * Binds the pending result to a GoogleApiClient when it is constructed; on failure,
 * createFailedResult returns the given Status unchanged, so callers receive that status as the
 * result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Pending result whose failed result is the status itself.
 *
 */
public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result createFailedResult(Status status) {
        return status;
    }
}

/*
 * Keeps a weak set of in-flight pending results and settles them when the connection ends.
 * addPendingResult registers a result and hooks its status so removalListener learns when it
 * completes. cancelAll fails every tracked result with connectionLostStatus.
 * handleClientDisconnect detaches each result with an id, cancelling it when the client's service
 * binder is gone, or watching the binder for death when it is alive.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks pending results and releases them when their client disconnects.
 */
public final class PendingResultManager {

    public static final Status connectionLostStatus =
            new Status(8, "The connection to Google Play services was lost");
    /**
     * Zero-length array, used only to type the toArray copies.
     */
    public static final BasePendingResult<?>[] emptyResults = new BasePendingResult[0];
    /**
     * Weak keys let results that nothing else references drop out, and the synchronized wrapper
     * guards single calls; the loops below walk a toArray copy, so removals during a loop are
     * allowed.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections
            .newSetFromMap(new WeakHashMap()));
    public final ResultReleasedListener removalListener = new ReleasedResultRemover(this);
    public final Map<Api.AnyClientKey<?>, Api.Client> clientMap;

    public PendingResultManager(Map<Api.AnyClientKey<?>, Api.Client> clientMap) {
        this.clientMap = clientMap;
    }

    public final void addPendingResult(BasePendingResult<? extends Result> pendingResult) {
        pendingResults.add(pendingResult);
        // The listener fires once the result reports a status and passes the result to
        // removalListener.
        pendingResult.addStatusListener(status -> removalListener.onResultReleased(pendingResult));
    }

    public final void cancelAll() {
        for (BasePendingResult<?> pendingResult
                : pendingResults.toArray(emptyResults)) {
            pendingResult.zab(connectionLostStatus);
        }
    }

    public final void handleClientDisconnect() {
        for (BasePendingResult basePendingResult
                : pendingResults
                .toArray(emptyResults)) {
            // With no result id (zam), the result is dropped only when zat() is true, and otherwise
            // it stays tracked.
            if (basePendingResult.zam() == null) {
                if (basePendingResult.zat()) {
                    pendingResults.remove(basePendingResult);
                }
            } else {
                // Clears the callback so it is not invoked after the disconnect.
                basePendingResult.setResultCallback(null);
                // Each result reaching here must be an BaseImplementation.ApiMethodImpl whose client key is in clientMap.
                IBinder serviceBrokerBinder = clientMap.get(((BaseImplementation.ApiMethodImpl) basePendingResult)
                        .getClientKey()).getServiceBrokerBinder();
                if (basePendingResult.isReady()) {
                    // A ready result needs no death notice.
                } else if (serviceBrokerBinder == null || !serviceBrokerBinder.isBinderAlive()) {
                    basePendingResult.cancel();
                } else {
                    // Holds no client, so when the binder dies the callback only unlinks itself.
                    DeathRecipientCallback deathRecipient = new DeathRecipientCallback(basePendingResult, null, serviceBrokerBinder, null);
                    try {
                        serviceBrokerBinder.linkToDeath(deathRecipient, 0);
                    } catch (RemoteException e) {
                        // linkToDeath throws when the binder has already died, so the result is
                        // cancelled just as in the dead-binder case.
                        basePendingResult.cancel();
                    }
                }
                // Every result with a result id leaves the set here.
                pendingResults.remove(basePendingResult);
            }
        }
    }

}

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
    public static final BasePendingResult<?>[] emptyResults = new BasePendingResult[0];
    /**
     * The weak keys let results no one else references be collected without removal. Bulk passes
     * iterate over toArray snapshots.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections
            .newSetFromMap(new WeakHashMap()));
    public final ResultCallback3 removalListener = new PendingResultRemover2(this);
    public final Map<Api.AnyClientKey<?>, Api.Client> clientMap;

    public PendingResultManager(Map<Api.AnyClientKey<?>, Api.Client> clientMap) {
        this.clientMap = clientMap;
    }

    public final void addPendingResult(BasePendingResult<? extends Result> pendingResult) {
        pendingResults.add(pendingResult);
        // The removal listener takes the result out of the set once it is released.
        pendingResult.O000000o(removalListener);
    }

    /**
     * Iterating over a snapshot lets callbacks remove results from the set during the loop. Each
     * result receives status 8.
     */
    public final void cancelAll() {
        for (BasePendingResult<?> pendingResult
                : pendingResults.toArray(emptyResults)) {
            pendingResult.O00000Oo(connectionLostStatus);
        }
    }

    public final void handleClientDisconnect() {
        for (BasePendingResult basePendingResult
                : pendingResults
                .toArray(emptyResults)) {
            // The removal listener is detached first, so releasing the result here does not also
            // remove it through the listener.
            basePendingResult.O000000o((ResultCallback3) null);
            // With O00000oO null, the result is dropped only when O00000oo is true, and otherwise
            // it stays tracked.
            if (basePendingResult.O00000oO() == null) {
                if (basePendingResult.O00000oo()) {
                    pendingResults.remove(basePendingResult);
                }
            } else {
                basePendingResult.O000000o((ResultCallback) null);
                // Each result reaching here must be an BaseImplementation.ApiMethodImpl whose client key is in clientMap.
                IBinder serviceBrokerBinder = clientMap.get(((BaseImplementation.ApiMethodImpl) basePendingResult)
                        .getClientKey()).getServiceBrokerBinder();
                if (basePendingResult.O00000o()) {
                    // When O00000o is true, a death callback is attached without linking to the
                    // binder.
                    basePendingResult.O000000o(new DeathRecipientCallback(basePendingResult, null, serviceBrokerBinder, null));
                } else if (serviceBrokerBinder == null || !serviceBrokerBinder.isBinderAlive()) {
                    basePendingResult.O000000o((ResultCallback3) null);
                    basePendingResult.O000000o();
                    ((ConnectionLostListener) null).onConnectionLost(basePendingResult.O00000oO());
                } else {
                    // With a live binder, the callback is linked for death notice. If linking
                    // throws, the result is handled like one on a dead binder.
                    DeathRecipientCallback deathRecipient = new DeathRecipientCallback(basePendingResult, null, serviceBrokerBinder, null);
                    basePendingResult.O000000o(deathRecipient);
                    try {
                        serviceBrokerBinder.linkToDeath(deathRecipient, 0);
                    } catch (RemoteException e) {
                        basePendingResult.O000000o();
                        ((ConnectionLostListener) null).onConnectionLost(basePendingResult.O00000oO());
                    }
                }
                // Every result with a non-null O00000oO leaves the set here.
                pendingResults.remove(basePendingResult);
            }
        }
    }

}

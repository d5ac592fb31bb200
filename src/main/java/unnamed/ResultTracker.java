/*
 * Tracks pending results and task completion sources, each flagged as releasable or not, so that
 * they can be failed together with one status. Tracking an entry also registers a listener that
 * removes it once it completes. cancelNonRequired fails only the flagged entries, while cancelAll
 * fails every entry. Both maps are synchronized wrappers around WeakHashMap, so an entry also
 * disappears once its key is garbage collected.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks pending results and tasks so they can be cancelled together.
 *
 */
public final class ResultTracker {
    /**
     * Iterating a synchronized wrapper requires holding the map's monitor, which cancelWithStatus
     * does while it copies the map.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(
            new WeakHashMap<BasePendingResult<?>, Boolean>()
    );

    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(
            new WeakHashMap<TaskCompletionSource<?>, Boolean>()
    );

    public final void trackResult(BasePendingResult<? extends Result> result, boolean releasable) {
        pendingResults.put(result, releasable);
        // The listener removes the result from this map when it completes, so the map holds only
        // unfinished results.
        result.addStatusListener(new PendingResultRemover(this, result));
    }

    public final void cancelNonRequired() {
        this.cancelWithStatus(false, GoogleApiManager.status);
    }

    public final <TResult> void trackTask(TaskCompletionSource<TResult> task, boolean releasable) {
        pendingTasks.put(task, releasable);
        // Tasks follow the same pattern, with TaskRemover removing the entry once the task
        // completes.
        task.getTask().addOnCompleteListener(new TaskRemover(this, task));
    }

    public final boolean hasPending() {
        return !this.pendingResults.isEmpty() || !this.pendingTasks.isEmpty();
    }

    public final void cancelAll() {
        this.cancelWithStatus(true, PendingResultManager.connectionLostStatus);
    }

    public final void cancelWithStatus(boolean includeAll, Status status) {
        Map<BasePendingResult<?>, Boolean> now;
        synchronized (this.pendingResults) {
            // The snapshot is taken under the monitor, so entries that remove themselves from the
            // live map as they complete do not disturb this loop.
            now = new HashMap<>(this.pendingResults);
        }
        Map<TaskCompletionSource<?>, Boolean> now2;
        synchronized (this.pendingTasks) {
            now2 = new HashMap<>(this.pendingTasks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : now.entrySet()) {
            // With includeAll false, only entries tracked with releasable set to true are failed;
            // the others are left pending.
            if (!includeAll && !(Boolean) entry.getValue()) continue;
            ((BasePendingResult) entry.getKey()).zab(status);
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : now2.entrySet()) {
            if (!includeAll && !(Boolean) entry.getValue()) continue;
            ((TaskCompletionSource) entry.getKey()).setException(new StatusException(status));
        }
    }

    public static Map getPendingTasks(ResultTracker resultTracker) {
        return resultTracker.pendingTasks;
    }

    public static Map getPendingResults(ResultTracker resultTracker) {
        return resultTracker.pendingResults;
    }
}

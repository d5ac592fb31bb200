/*
 * A TaskApiCall whose execute hands the client and completion source to the executor held by its
 * Builder, with the feature list and auto-resolve flag passed up unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * An API call dispatcher that executes a task invocation on the connected client.
 */
public final class FeatureTask extends TaskApiCall {
    public final TaskApiCall.Builder runner;

    public FeatureTask(TaskApiCall.Builder runner, Feature[] features,
                        boolean autoResolveMissingFeatures) {
        super(features, autoResolveMissingFeatures, null);
        this.runner = runner;
    }

    @Override
    public final void execute(Api.AnyClient client, TaskCompletionSource taskCompletionSource)
            throws RemoteException {
        // A RemoteException thrown by the executor propagates out of execute.
        TaskApiCall.Builder.getExecutor(runner).accept(client, taskCompletionSource);
    }
}

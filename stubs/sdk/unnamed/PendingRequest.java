// Stand-in for a Firebase IID internal (served firebase-iid has it only under an obfuscated name):
// a request to the IID service; its answer, or a failure, completes a task.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class PendingRequest<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> completion = new TaskCompletionSource<>();

    public PendingRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    public abstract void handleResponse(Bundle bundle);

    public void finish(T result) {
        completion.setResult(result);
    }

    public void fail(RequestException e) {
        completion.setException(e);
    }
}

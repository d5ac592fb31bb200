/*
 * Callback for Google API results. It keeps a GoogleAuthManager but never reads it.
 */
package unnamed;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Receives a Status result and ignores it.
 */
public class SessionStatusCallback implements ResultCallback<Status> {
    public final GoogleAuthManager session;

    public SessionStatusCallback(GoogleAuthManager session) {
        this.session = session;
    }

    /**
     * The empty body means a status, whether success or failure, has no effect.
     */
    @Override
    public void onResult(Status status) {
    }
}

package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Takes an operation's result, or the status it failed with.
 */
public interface ResultSink<T> {
    void set(T result, Status status);
}

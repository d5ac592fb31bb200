/*
 * Produces a value of type T from an Android context and a load callback, and may throw any
 * exception.
 */
package unnamed;

import android.content.Context;

public interface ContextLoader<T> {
  T load(Context context, LoadCallback<T> loadCallback) throws Exception;
}

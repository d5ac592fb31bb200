/*
 * Pairs a parsed API value with the Retrofit response it came from.
 */
package unnamed;

import retrofit2.Response;

public class TwitterResult<T> {
    public final T value;
    public final Response options;

    public TwitterResult(T value, Response options) {
        this.value = value;
        this.options = options;
    }
}

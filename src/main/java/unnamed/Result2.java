package unnamed;

/**
 * Pairs a value with its response options, which may be null.
 */
public class Result2<T> {
    public final T value;
    public final Response2 options;

    public Result2(T value, Response2 options) {
        this.value = value;
        this.options = options;
    }
}

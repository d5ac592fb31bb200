/*
 * Present wraps one reference and always reports itself present, returning that same reference
 * from get.
 */
package unnamed;

/** The Optional that holds a value. */
public final class Present<T> extends Optional<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }
}

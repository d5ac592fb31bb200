/*
 * Empty Optional: isPresent returns false and get throws IllegalStateException, so callers must
 * check isPresent before get.
 */
package unnamed;

/** The empty Optional: get() throws. */
public final class Absent extends Optional<Object> {
    public static final Absent INSTANCE = new Absent();

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}

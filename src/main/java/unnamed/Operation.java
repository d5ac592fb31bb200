package unnamed;

/**
 * An auth operation run on a client of type A, giving a result of type R.
 */
public interface Operation<A, R> {
    /** Marks the operation as started and returns it. */
    Operation<A, R> markStarted();
}

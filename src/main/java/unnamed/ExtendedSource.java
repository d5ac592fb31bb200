package unnamed;

/**
 * Adds nothing to Cancellable.
 */
public interface ExtendedSource extends Cancellable {
}

package unnamed;

/**
 * Member injector of T: its static inject methods set the fields of T that the component supplies.
 */
public interface LS<T> {
}

package unnamed;

/**
 * A Provider made by the dependency injection code for one binding.
 */
public interface Factory<T> extends Provider<T> {
}

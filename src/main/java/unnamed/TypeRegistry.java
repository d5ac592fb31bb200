package unnamed;

/**
 * Represents a registry where we can get our providers
 */
public interface TypeRegistry {

    /**
     * Try to find a suitable provider for a given type
     *
     * @param clazz to find provider for
     * @return the provider
     */
    TypeProvider getProvider(Class<?> clazz);

    /**
     * @return whether there is a provider for the given type
     */
    boolean hasProvider(Class<?> clazz);

}

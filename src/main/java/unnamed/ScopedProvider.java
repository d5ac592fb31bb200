package unnamed;

import dagger.Lazy;

@SuppressWarnings("unchecked")
public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {


  public static final Object UNINITIALIZED = new Object();

  /**
   * Set to null after the first get, so the delegate is no longer referenced.
   */
  public volatile Provider<T> provider;
  public volatile Object instance = UNINITIALIZED;


  public ScopedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Get instance using the decorated {@code Provider}. The instance will be initialized at most
   * once per decorated {@code Provider}.
   */
  @Override
  public T get() {
    Object result = instance;
    // Double-checked locking. Both fields are volatile, so an unlocked read sees a fully published
    // instance.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // If provider.get() re-entered and already set instance, both results must be the same
          // object, or IllegalStateException is thrown.
          checkReentrant(instance, result);
          instance = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static Object checkReentrant(Object expected, Object value) {
    if (expected != UNINITIALIZED && expected != value) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + expected + " & " + value + ". This is likely due to a "
          + "circular dependency.");
    }
    return value;
  }

  /**
   * Wraps a {@code Provider} to guarantee that the same instance of {@code T} is returned by the
   * wrapper.
   *
   * @param provider A {@code Provider} to wrap.
   * @return A wrapped {@code Provider} that only calls the wrapped {@code provider} once.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P provider) {
    Checks.checkNotNull(provider);
    // Providers that are already scoped are returned as they are, so there is never double
    // wrapping.
    if (provider instanceof ScopedProvider) {
      return provider;
    }
    return new ScopedProvider<T>(provider);
  }
}

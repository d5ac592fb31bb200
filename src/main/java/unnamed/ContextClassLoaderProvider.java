/*
 * Provider that returns the calling thread's context class loader, read fresh on each call.
 */
package unnamed;

public final class ContextClassLoaderProvider extends ClassLoaders.Provider {
	public ContextClassLoaderProvider() {
		super(null);
	}

	@Override
	public ClassLoader getClassLoader() throws Throwable {
		return Thread.currentThread().getContextClassLoader();
	}

}

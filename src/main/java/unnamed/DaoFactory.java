/*
 * Turns NetworkModule.provideDao into a Factory. Each get goes through the static provideDao,
 * which checks the module's result against null, with a message, before returning it.
 */
package unnamed;

public final class DaoFactory implements Factory<Dao> {
    public final NetworkModule module;

    public DaoFactory(NetworkModule module) {
        this.module = module;
    }

    public static DaoFactory create(NetworkModule module) {
        return new DaoFactory(module);
    }

    public static Dao provideDao(NetworkModule instance) {
        Dao dao = instance.provideDao();
        Checks.checkNotNullWithMessage(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public Dao get() {
        return provideDao(module);
    }
}

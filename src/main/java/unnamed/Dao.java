package unnamed;

/**
 * The app's local database (search history, local books), see DaoImpl.
 */
public interface Dao {
}

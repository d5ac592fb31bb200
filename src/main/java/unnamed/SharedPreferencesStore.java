package unnamed;

import android.content.SharedPreferences;

/**
 * Interface accessing preferences.
 */
public interface SharedPreferencesStore {

    /**
     * @return a new Editor
     */
    SharedPreferences.Editor edit();

    /**
     * Commit the Editor
     */
    boolean commit(SharedPreferences.Editor editor);

    /**
     * @return the preferences
     */
    SharedPreferences get();
}

// Stand-in for Twitter Kit (twitter-core, not served): a named SharedPreferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStorage implements SharedPreferencesStore {
    private final SharedPreferences preferences;

    public PreferenceStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    @Override
    public boolean commit(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    @Override
    public SharedPreferences get() {
        return preferences;
    }
}

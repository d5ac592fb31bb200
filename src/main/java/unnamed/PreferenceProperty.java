/*
 * Stores one typed value under a single shared-preferences key as a string, using a
 * StringConverter to serialize on set and deserialize on get.
 */
package unnamed;

import android.annotation.SuppressLint;

public class PreferenceProperty<T> implements ValueStore<T> {
    public final SharedPreferencesStore preferences;
    public final StringConverter<T> converter;
    public final String key;

    public PreferenceProperty(SharedPreferencesStore preferences,
                              StringConverter<T> converter,
                              String key) {
        this.preferences = preferences;
        this.converter = converter;
        this.key = key;
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void set(T value) {
        // set goes through the store's commit helper, while remove commits the editor directly.
        preferences.commit(preferences.edit().putString(key, converter.serialize(value)));
    }

    @Override
    public T get() {
        // A missing key yields a null string, which goes straight to the converter, so the
        // converter decides what an absent value becomes.
        return converter.deserialize(preferences.get().getString(key, null));
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void remove() {
        preferences.edit().remove(key).commit();
    }
}

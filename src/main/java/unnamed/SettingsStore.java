/*
 * Key-value store with puts for string, boolean and int settings, a separate put for secure
 * strings, and an editor of type U.
 */
package unnamed;

public interface SettingsStore<U extends SettingsEditor> {

  void putString(String key, String value);

  void putBoolean(String key, boolean value);

  void putInt(String key, int value);

  void putSecureString(String key, String value);

  U getEditor();

}

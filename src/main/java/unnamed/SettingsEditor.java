package unnamed;

/** The editor a SettingsStore gives out. */
public interface SettingsEditor {
}

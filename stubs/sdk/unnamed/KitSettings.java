// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): the settings the Crashlytics service
// gives a kit. The service is not reached: no settings arrive, so a kit waiting for them gets none.
package unnamed;

public class KitSettings {
    private static final KitSettings INSTANCE = new KitSettings();

    public TimedRequest settings;

    public static KitSettings getInstance() {
        return INSTANCE;
    }

    public KitSettings initialize(RequestContext<?> kit, IdManager idManager, HttpStack httpStack, String versionCode,
                                  String versionName, String apiEndpoint, CollectionPolicy collectionPolicy) {
        return this;
    }

    public boolean loadSettings() {
        return settings != null;
    }

    public boolean reloadSettings() {
        return loadSettings();
    }

    public TimedRequest awaitSettings() {
        return settings;
    }
}

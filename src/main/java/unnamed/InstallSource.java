package unnamed;

/** Enum representing an app's install source. */
public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);
    public final int id;

    /**
     * Classifies the install source from the installer package name.
     */
    public static InstallSource fromInstallerPackage(String packageName) {
        // A null name maps to DEVELOPER and any other name maps to APP_STORE. USER_SIDELOAD is
        // never returned here.
        if ("io.crash.air".equals(packageName)) {
            return TEST_DISTRIBUTION;
        } else if (packageName != null) {
            return APP_STORE;
        } else {
            return DEVELOPER;
        }
    }
    
    InstallSource(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Yields the numeric id, e.g. "4" for APP_STORE.
     */
    @Override
    public String toString() {
        return Integer.toString(id);
    }
}

package unnamed;

/**
 * A kit's identifier, version and build type, as reported to the Crashlytics service.
 */
public class StringTriple {
    public final String identifier;
    public final String version;
    public final String buildType;

    public StringTriple(String identifier, String version, String buildType) {
        this.identifier = identifier;
        this.version = version;
        this.buildType = buildType;
    }
}

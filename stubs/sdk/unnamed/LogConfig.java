// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the tag of the analytics log.
package unnamed;

public final class LogConfig {
    public static final String tag = "GAv4";
}

// Stand-in for Twitter Kit (twitter-core, not served): where the kit's messages go.
package unnamed;

public interface SdkLogger {
    void log(String tag, String message);

    void error(String tag, String message, Throwable t);
}

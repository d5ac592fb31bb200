// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): a named logger.
package unnamed;

import java.io.Serializable;

public abstract class BaseLogger implements Serializable {
    protected String tag;

    public abstract void error(String message);

    public abstract void info(String message);

    public abstract void error(String message, Throwable t);
}

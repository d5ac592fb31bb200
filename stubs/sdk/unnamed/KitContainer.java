// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android / com.crashlytics.sdk.android, not served): a kit made of other kits.
package unnamed;

import java.util.Collection;

public interface KitContainer {
    Collection<? extends RequestContext> getKits();
}

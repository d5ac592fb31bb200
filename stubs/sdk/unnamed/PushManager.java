package unnamed;

import android.content.Context;

/**
 * Stand-in for the push service registration: push messaging is an outside service that is not
 * part of this build, so registering does nothing.
 */
public final class PushManager {
    public static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void register(Context context) {
    }
}

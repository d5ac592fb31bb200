// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the connection of a client to the
// Analytics service on the device. That service is not rebuilt: nothing is bound, and connect() gives null.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnector implements ServiceConnection {
    public final AnalyticsServiceClient client;

    public ServiceConnector(AnalyticsServiceClient client) {
        this.client = client;
    }

    /** The bound service, or null when none could be bound. */
    public AnalyticsService connect() {
        return null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

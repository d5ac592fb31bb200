// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the Analytics service on the device,
// as its client sees it once bound.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzbk;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    void sendHits(Map<String, String> params, long hitTimeMillis, String path, List<zzbk> commands) throws RemoteException;
}

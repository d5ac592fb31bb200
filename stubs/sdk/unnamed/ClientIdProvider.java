// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the app's analytics client id, a random
// UUID kept in the app's preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class ClientIdProvider {
    private final SharedPreferences prefs;

    public ClientIdProvider(Context context) {
        this.prefs = context.getSharedPreferences("gaClientId", Context.MODE_PRIVATE);
    }

    public synchronized String getClientId() {
        String id = prefs.getString("clientId", null);
        return id != null ? id : createClientId();
    }

    public synchronized String createClientId() {
        String id = UUID.randomUUID().toString().toLowerCase();
        prefs.edit().putString("clientId", id).apply();
        return id;
    }
}

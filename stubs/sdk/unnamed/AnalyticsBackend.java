// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the part that sends stored hits; told
// when the Analytics service connects and disconnects, and handed hits to send. Hits are not sent anywhere.
package unnamed;

public class AnalyticsBackend {
    public volatile boolean connected;

    public void onConnected() {
        connected = true;
    }

    public void onDisconnected() {
        connected = false;
    }

    public void dispatch(Hit hit) {
    }
}

// Stand-in for the Google Play Billing consume listener (not served on Maven Central).
package unnamed;

public interface EventCallback {
    void onEvent(int responseCode, String purchaseToken);
}

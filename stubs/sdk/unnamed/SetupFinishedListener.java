// Stand-in for the Google Play Billing connection listener (not served on Maven Central).
package unnamed;

public interface SetupFinishedListener {
    void onSetupFinished(int responseCode);

    void onSetupFailed();
}

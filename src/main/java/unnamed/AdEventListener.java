/*
 * Callback contract for one ad outcome: success with its details, failure, or closing.
 */
package unnamed;

public interface AdEventListener {
    void onSuccess(int status, String packageName, String className, String url, String reward, String reason);

    void onFailure();

    void onClosed();
}

/*
 * Response callback whose write turns off the host's loading state and dismisses its dialog,
 * printing any exception thrown by either call; log ignores all of its arguments.
 */
package unnamed;

public class ReaderObserver extends LogBuilder {

    public final VtcPayHandler host;

    public ReaderObserver(VtcPayHandler host2) {
        this.host = host2;
    }

    @Override
    public void write(Object response) {
        try {
            this.host.setLoading(false);
            this.host.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void log(int code, String error, Object response) {
    }
}

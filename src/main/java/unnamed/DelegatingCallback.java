/*
 * LogBuilder whose write ignores its token and finishes the owner's purchase through
 * PayManager.finishPurchase; log does nothing.
 */
package unnamed;

public class DelegatingCallback extends LogBuilder {
    public final PayManager owner;

    public DelegatingCallback(PayManager payManager) {
        this.owner = payManager;
    }

    @Override
    public void write(Object token) {
        PayManager.finishPurchase(owner);
    }

    @Override
    public void log(int i, String str, Object lo) {
    }
}

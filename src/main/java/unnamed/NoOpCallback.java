/*
 * Logger whose write and log ignore all their arguments; the presenter is only stored.
 */
package unnamed;

public class NoOpCallback extends LogBuilder {
    public final PaymentPresenter presenter;

    public NoOpCallback(PaymentPresenter paymentPresenter) {
        PaymentPresenter paymentPresenter2 = paymentPresenter;
        this.presenter = paymentPresenter2;
    }

    @Override
    public void write(Object message) {

    }

    @Override
    public void log(int priority, String tag, Object message) {

    }
}

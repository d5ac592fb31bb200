/*
 * Payment log callback whose two entry points both turn the owner's loading state off; write also
 * finishes the payment, and any exception from that is printed and swallowed.
 */
package unnamed;

public class LoadingCallback extends LogBuilder {

    public final PaymentHandler owner;

    public LoadingCallback(PaymentHandler owner) {
        this.owner = owner;
    }

    @Override
    public void log(int status, String info, Object reason) {
        PaymentHandler.setLoading(this.owner, false);
    }

    @Override
    public void write(Object someEvent) {
        try {
            PaymentHandler.setLoading(this.owner, false);
            PaymentHandler.finishPayment(this.owner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

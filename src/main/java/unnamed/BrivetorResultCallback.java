package unnamed;

/**
 * Result of reporting a Brivetor payment: accepted grants the coins and ends the payment, a
 * failure only clears the loading state.
 */
public class BrivetorResultCallback extends LogBuilder {
    public final BrivetorPayment owner;

    public BrivetorResultCallback(BrivetorPayment owner) {
        this.owner = owner;
    }

    @Override
    public void log(int status, String info, Object value) {
        owner.setLoading(false);
    }

    @Override
    public void write(Object value) {
        owner.setLoading(false);
        owner.notifyPaymentResult();
    }
}

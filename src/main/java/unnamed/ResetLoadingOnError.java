/*
 * Error consumer that clears the verifier's ready flag on any Throwable, ignoring the error
 * itself.
 */
package unnamed;

public class ResetLoadingOnError implements Consumer<Throwable> {
    public final SmsVerifier smsV;
    public ResetLoadingOnError(SmsVerifier verifier) { this.smsV = verifier; }

    @Override
    public void accept(Throwable t) {
        smsV.ready = false;
    }
}

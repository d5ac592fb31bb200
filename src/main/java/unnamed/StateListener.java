/*
 * Relays log and write events to an SmsVerifier. Log level 2 starts its countdown with 5 and shows
 * loading, and any other level hides loading. write hides loading and dismisses the dialog,
 * printing any exception.
 */
package unnamed;

public class StateListener extends LogBuilder {
    public final SmsVerifier host;

    public StateListener(SmsVerifier smsVerifier) {
        this.host = smsVerifier;
    }

    @Override
    public void log(int i, String str, Object obj) {
        if (i == 2) {
            SmsVerifier.startCountdown(this.host, 5);
            SmsVerifier.setLoadingVisible(this.host, true);
            return;
        }
        SmsVerifier.setLoadingVisible(this.host, false);
    }

    @Override
    public void write(Object obj) {
        try {
            SmsVerifier.setLoadingVisible(this.host, false);
            SmsVerifier.dismissDialog(this.host);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Broadcast receiver that, on any intent, shows a short toast on the verifier's activity saying
 * the recipient has received the message. It then sets the verifier's countdown to 2 and starts it
 * with 5; the intent's contents are never read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class RecipientReceivedReceiver extends BroadcastReceiver {
    public final SmsVerifier host1;

    public RecipientReceivedReceiver(SmsVerifier smsVerifier) {
        this.host1 = smsVerifier;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(SmsVerifier.getActivity(this.host1), "收信人已经成功接收", Toast.LENGTH_SHORT).show();
        SmsVerifier.setCountdown(this.host1, 2);
        SmsVerifier.startCountdown(this.host1, 5);
    }
}

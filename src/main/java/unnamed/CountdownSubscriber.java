/*
 * Drives the send-code button of the email verify dialog from a stream of counts. Each value is
 * shown as a number of seconds, and on completion the button gets back its get-code label and is
 * enabled again.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.user.email.EmailVerifyDialog;

import rx.Subscriber;

/**
 * Subscriber to count
 */
public class CountdownSubscriber extends Subscriber<Long> {

    public final EmailVerifyDialog dialog;

    public CountdownSubscriber(EmailVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {
        this.dialog.sendVerify.setText(R.string.get_code);
        this.dialog.sendVerify.setEnabled(true);
    }

    @Override
    public void onError(Throwable e) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(Long num) {
        this.dialog.sendVerify.setText(num + "s");
    }
}

/*
 * Counts down on the tip dialog's close button from a stream of Long ticks. Each tick shows last
 * minus the tick, and completion puts the close text back.
 */
package unnamed;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.pays.UPayTipDialog;

import rx.Subscriber;

/**
 * Shows the seconds left on the tip's close button; at the end the button reads "close".
 */
public class PayTipCountdownSubscriber extends Subscriber<Long> {
    public final UPayTipDialog dialog;
    /**
     * This is the starting count; with last=5, tick 0 shows "5" and tick 3 shows "2".
     */
    public final int last;

    public PayTipCountdownSubscriber(UPayTipDialog dialog, int last) {
        this.dialog = dialog;
        this.last = last;
    }

    @Override
    public void onNext(Long tick) {
        // The label changes only while the dialog's payClose is set.
        if (dialog.payClose != null) {
            dialog.payClose.setText(String.valueOf(last - tick));
        }
    }

    @Override
    public void onCompleted() {
        if (dialog.payClose != null) {
            dialog.payClose.setText(R.string.pay_tip_close);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only printed, so the button keeps the last number it showed.
        e.printStackTrace();
    }
}

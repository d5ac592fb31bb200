/*
 * Runnable that, each time it runs, creates and shows a fresh UPay tip dialog over the captured
 * payment activity.
 */
package unnamed;

import com.teltavik.reader.pays.upay.UPayActivity;
import com.teltavik.reader.ui.pays.UPayTipDialog;

public class ShowUPayTipTask implements Runnable {

    public final UPayActivity activity;

    public ShowUPayTipTask(UPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new UPayTipDialog(activity).show();
    }

}

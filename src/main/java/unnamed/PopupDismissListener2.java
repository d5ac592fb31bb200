package unnamed;

import android.widget.PopupWindow;

public class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final ReaderActivity readerActivity;
    public final boolean[] flags;
    public final ProgressItem progressItem;

    public PopupDismissListener2(ReaderActivity readerActivity, boolean[] flags, ProgressItem progressItem) {
        this.readerActivity = readerActivity;
        this.flags = flags;
        this.progressItem = progressItem;
    }

    @Override
    public void onDismiss() {
        ReaderActivity.restoreWindowAlpha(this.readerActivity);
        ReaderActivity.hideToolbars(this.readerActivity);
        if (!this.flags[0] && this.progressItem.isRead()) {
            ReaderActivity.finishIfEmpty(this.readerActivity);
        }
    }
}

/*
 * When the popup it is attached to closes, restores the reader's window alpha and hides its
 * toolbars, then may call finishIfEmpty.
 */
package unnamed;

import android.widget.PopupWindow;

public class ChapterBuyPopupDismissListener implements PopupWindow.OnDismissListener {
    public final ReaderFragment readerActivity;
    public final boolean[] flags;
    public final ProgressItem progressItem;

    public ChapterBuyPopupDismissListener(ReaderFragment readerActivity, boolean[] flags, ProgressItem progressItem) {
        this.readerActivity = readerActivity;
        this.flags = flags;
        this.progressItem = progressItem;
    }

    @Override
    public void onDismiss() {
        this.readerActivity.restoreWindowAlpha();
        this.readerActivity.hideToolbars();
        // flags is an array shared by reference, so flags[0] is read at dismiss time; a change
        // made while the popup was open still counts here.
        if (!this.flags[0] && this.progressItem.isRead()) {
            this.readerActivity.finishIfEmpty();
        }
    }
}

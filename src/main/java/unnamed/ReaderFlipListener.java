/*
 * Connects a FlipView's page-turn callbacks to a ReaderFragment. It asks the fragment's page
 * factory for the next or previous page bitmap at the current brightness. When a flip completes it
 * tells the factory to turn the page in the given mode. Dragging and resetting change toolbar
 * visibility, and the rendered bitmaps are written back into fragment fields.
 */
package unnamed;

import android.graphics.Bitmap;

import com.teltavik.reader.ui.reader.view.FlipView;

public class ReaderFlipListener implements FlipView.OnPageFlipListener {
    public final ReaderFragment reader;

    public ReaderFlipListener(ReaderFragment reader) {
        this.reader = reader;
    }

    @Override
    public Bitmap getNextPage() {
        // The next page is stored in backgroundBitmap, while getPrevPage stores its page in
        // currentPage.
        this.reader.backgroundBitmap = this.reader.pageFactory.getNextPage(this.reader.brightness, true);
        return this.reader.backgroundBitmap;
    }

    @Override
    public Bitmap getPrevPage() {
        this.reader.currentPage = this.reader.pageFactory.getPrevPage(this.reader.brightness, true);

        if (this.reader.currentPage == null) {
            return null;
        }
        return this.reader.currentPage;
    }

    @Override
    public void onPageFlipped(int mode) {
        this.reader.pageFactory.turnPage(mode);
    }

    @Override
    public void onFlipMove() {
        // A drag only ever hides the toolbars; it never shows them.
        if (this.reader.toolbarsVisible) {
            this.reader.hideToolbars();
        }
    }

    @Override
    public void onFlipReset() {
        // Unlike onFlipMove, a reset toggles the toolbars: shown toolbars are hidden and hidden
        // ones are shown.
        if (this.reader.toolbarsVisible) {
            this.reader.hideToolbars();
        } else {
            this.reader.showToolbars();
        }
    }
}

package unnamed;

import android.graphics.Bitmap;

import com.teltavik.reader.ui.reader.view.FlipView;

public class ReaderFlipListener implements FlipView.OnPageFlipListener {
    public final ReaderPresenter reader;

    public ReaderFlipListener(ReaderPresenter reader) {
        this.reader = reader;
    }

    @Override
    public Bitmap getNextPage() {
        // The next page is stored on the presenter as well as returned.
        this.reader.backgroundBitmap = this.reader.pageFactory.nextPage(this.reader.brightness, true);
        return this.reader.backgroundBitmap;
    }

    @Override
    public Bitmap getPrevPage() {
        // A null previous page is passed straight back to the flip view.
        this.reader.currentBitmap = this.reader.pageFactory.prevPage(this.reader.brightness, true);

        if (this.reader.currentBitmap == null) {
            return null;
        }
        return this.reader.currentBitmap;
    }

    @Override
    public void onPageFlipped(int mode) {
        this.reader.pageFactory.onFlip(mode);
    }

    @Override
    public void onFlipMove() {
        // Moving only ever hides the toolbars.
        if (this.reader.toolbarsVisible) {
            this.reader.hideToolbars();
        }
    }

    @Override
    public void onFlipReset() {
        // Reset toggles them instead.
        if (this.reader.toolbarsVisible) {
            this.reader.hideToolbars();
        } else {
            this.reader.showToolbars();
        }
    }
}

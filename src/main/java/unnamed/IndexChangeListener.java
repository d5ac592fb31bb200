/*
 * Panel listener for the reader: a picked colour or style makes the page factory rebuild the page
 * bitmaps at the current brightness, and the flip view is then given them.
 */
package unnamed;

/**
 * ReadingStylePanel的点击index切换listener
 */
public class IndexChangeListener implements ReadingStylePanel.Listener {

    public final ReaderFragment owner;

    public IndexChangeListener(ReaderFragment controller) {
        this.owner = controller;
    }

    @Override
    public void onColorSelected(int i) {
        // The bitmaps are stored on the owner first because setPages reads them back through
        // getPageBitmaps.
        owner.setPageBitmaps(owner.getPageFactory().changeTextColor(i, owner.getBrightness()));
        owner.getFlipView().setPages(owner.getPageBitmaps());
    }

    @Override
    public void onStyleSelected(int i) {
        owner.setPageBitmaps(owner.getPageFactory().changeTypeface(i, owner.getBrightness()));
        owner.getFlipView().setPages(owner.getPageBitmaps());
    }
}

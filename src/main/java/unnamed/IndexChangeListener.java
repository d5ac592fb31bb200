package unnamed;

/**
 * ReadingStylePanel的点击index切换listener
 */
public class IndexChangeListener implements ReadingStylePanel.Listener {

    public final ReadingController owner;

    public IndexChangeListener(ReadingController controller) {
        this.owner = controller;
    }

    @Override
    public void onColorSelected(int i) {
        // The theme is built from the colour index and the current brightness and applied. Only
        // then is the flip view redrawn from the page bitmaps.
        ReadingController.applyTheme(owner, ReadingController.getPageFactory(this.owner).colorTheme(i, ReadingController.getBrightness(owner)));
        ReadingController.getFlipView(owner).update(ReadingController.getPageBitmaps(owner));
    }

    @Override
    public void onStyleSelected(int i) {
        // Same sequence as for colours, but using a style index.
        ReadingController.applyTheme(owner, ReadingController.getPageFactory(this.owner).styleTheme(i, ReadingController.getBrightness(owner)));
        ReadingController.getFlipView(owner).update(ReadingController.getPageBitmaps(owner));
    }
}

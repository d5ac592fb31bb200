/*
 * Applies reader setting changes to the reader fragment: font size and theme rebuild the page
 * bitmaps through the page factory and hand them to the flip view, while flip style goes straight
 * to the flip view.
 */
package unnamed;

public class PageTurnListener implements ReaderSettingsPopup.SettingListener {

    /**
     * Last applied font size; it starts at 0, so a first call with 0 does nothing.
     */
    public int fontSize;

    public final ReaderFragment fragment;

    public PageTurnListener(ReaderFragment fragment) {
        this.fragment = fragment;
        fontSize = 0;
    }

    @Override
    public void onFontSizeChanged(int fontSize) {
        if (fontSize != this.fontSize) {
            this.fontSize = fontSize;
            // 改变文本大小，重新分页
            int size = fontSize + 30;
            fragment.setPageBitmaps(fragment.getPageFactory().changeTextSize(size, fragment.getBrightness()));
            fragment.getFlipView().setPages(fragment.getPageBitmaps());
            fragment.getFlipView().setPrePageOver(false);
        }
    }

    @Override
    public void onThemeChanged(int theme) {
        fragment.applyTheme(theme);

        fragment.setPageBitmaps(fragment.getPageFactory().applyColorScheme(theme, fragment.getBrightness()));
        fragment.getFlipView().setPages(fragment.getPageBitmaps());
    }

    @Override
    public void onFlipStyleChanged(int flipStyle) {
        fragment.getFlipView().setFlipStyle(flipStyle);
    }
}

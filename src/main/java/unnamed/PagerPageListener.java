/*
 * Page-change listener for the invite dialog that ignores scrolling and, on each page selection,
 * switches the dialog's tab to the selected position.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class PagerPageListener implements ViewPager.OnPageChangeListener {

    public final InviteDialog owner;

    public PagerPageListener(InviteDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int offset) {
    }

    @Override
    public void onPageScrolled(int offset, float factor, int extra) {
    }

    @Override
    public void onPageSelected(int position) {
        InviteDialog.selectTab(owner, position);
    }
}

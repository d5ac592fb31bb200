package unnamed;

import androidx.viewpager.widget.ViewPager;

public class PagerPageListener implements ViewPager.O00000oo {

    public final InviteDialog owner;

    public PagerPageListener(InviteDialog owner) {
        this.owner = owner;
    }

    @Override
    public void O000000o(int offset) {
    }

    @Override
    public void O000000o(int offset, float factor, int extra) {
    }

    /**
     * Only this callback acts, passing position to InviteDialog.selectTab; the others do nothing.
     */
    @Override
    public void O00000Oo(int position) {
        InviteDialog.selectTab(owner, position);
    }
}

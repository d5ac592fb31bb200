package unnamed;

import android.view.View;

/** The side panel's other tab: a click moves the pager to the second page. */
public class BookmarksTabClickListener implements View.OnClickListener {
    public final InviteDialog host;

    public BookmarksTabClickListener(InviteDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.viewPager.setCurrentItem(1);
    }
}

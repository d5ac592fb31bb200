/*
 * Click handler that moves the invite dialog's view pager back to its first page.
 */
package unnamed;

import android.view.View;

public class TabClickListener implements View.OnClickListener {

    public final InviteDialog host;

    public TabClickListener(InviteDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.viewPager.setCurrentItem(0);
    }
}

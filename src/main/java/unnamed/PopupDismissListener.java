/*
 * Resets the invite dialog's pager to its first page whenever the popup window is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final InviteDialog dialog;

   public PopupDismissListener(InviteDialog view) {
      this.dialog = view;
   }

   @Override
   public void onDismiss() {
      this.dialog.viewPager.setCurrentItem(0);
   }
}

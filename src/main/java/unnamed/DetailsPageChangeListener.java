/*
 * Shows the details fragment's send-comments control only while the pager's page at index 1 is
 * selected, and hides it on every other page.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.teltavik.reader.ui.details.DetailsFragment;

public class DetailsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  public final DetailsFragment fragment;

  public DetailsPageChangeListener(DetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onPageSelected(int value) {
    super.onPageSelected(value);
    if (value == 1) {
      fragment.sendComments.show();
    } else {
      fragment.sendComments.hide();
    }
  }
}

package unnamed;

import android.database.DataSetObserver;

import com.rd.PageIndicatorView;

public class PageIndicatorObserver extends DataSetObserver {
   public final PageIndicatorView indicatorView;

   public PageIndicatorObserver(PageIndicatorView indicatorView) {
      this.indicatorView = indicatorView;
   }

   /**
    * Calls PageIndicatorView.updateState on the indicator whenever the observed data set changes.
    */
   @Override
   public void onChanged() {
      PageIndicatorView.updateState(indicatorView);
   }
}

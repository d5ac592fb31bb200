// Stand-in for PageIndicatorView (com.rd, not served): the pager dots view; the app only tells it
// that the pager's data set changed.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pager's pages changed: measure and draw the indicator again. */
    public static void updateState(PageIndicatorView view) {
        view.requestLayout();
        view.invalidate();
    }
}

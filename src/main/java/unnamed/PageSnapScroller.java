/*
 * Ends a snap with a short decelerating scroll. Once the target view is laid out, it asks the
 * helper for the distance to its snap position and scrolls by that amount.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** The smooth scroller PageSnapHelper creates: settles a fling on the snap target's start, within 100 ms. */
public class PageSnapScroller extends LinearSmoothScroller {
    public final PageSnapHelper helper;

    public PageSnapScroller(PageSnapHelper helper, Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        // If there is no RecyclerView, the action is left unchanged.
        RecyclerView recyclerView = PageSnapHelper.getRecyclerView(helper);
        if (recyclerView == null) {
            return;
        }
        int[] distances = helper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
        int dx = distances[0];
        int dy = distances[1];
        // The time is based on the larger axis, so dx=300 and dy=-40 give a time for 300 px.
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        // A zero distance gives zero time, and the action is then left as is.
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This makes 100 ms per inch, since one inch is densityDpi pixels; at 480 dpi that is
        // about 0.21 ms per pixel.
        return 100f / displayMetrics.densityDpi;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // Caps the scroll time, so 2000 px at 480 dpi, which would take about 417 ms, is cut to
        // 100.
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }
}

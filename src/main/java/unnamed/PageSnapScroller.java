package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroller of PageSnapHelper: on reaching the target it scrolls by the helper's snap distance.
 */
public class PageSnapScroller extends LinearSmoothScroller {
    public final PageSnapHelper helper;

    public PageSnapScroller(PageSnapHelper helper, Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        RecyclerView recyclerView = PageSnapHelper.getRecyclerView(helper);
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        int[] snapDistances = helper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
        int dx = snapDistances[0];
        int dy = snapDistances[1];
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100F / displayMetrics.densityDpi;
    }
}

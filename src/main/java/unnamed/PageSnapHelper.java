/*
 * Snaps a horizontal RecyclerView so an item's left edge lines up with the padded start, and turns
 * a fling into a jump of whole items. SnapHelper calls findSnapView to choose the item to settle
 * on, then calculateDistanceToFinalSnap for the pixels to scroll, and on a fling it calls
 * findTargetSnapPosition. That method turns the fling distance into an item count through
 * computeScrollDistance and computeDistancePerChild. The attached RecyclerView and one horizontal
 * OrientationHelper are kept in fields and shared by these calls.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PageSnapHelper extends SnapHelper {
  /**
   * Created on first use by getHorizontalHelper and then reused for every later call, whatever
   * layout manager is passed.
   */
  public OrientationHelper horizontalHelper;
  public RecyclerView recyclerView;

  public static RecyclerView getRecyclerView(PageSnapHelper helper) {
    return helper.recyclerView;
  }

  @Override
  public LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
    // Null leaves SnapHelper without a fling scroller when the layout manager cannot give scroll
    // vectors.
    if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
      return null;
    }
    // Needs recyclerView's context, so attachToRecyclerView must have stored the view first.
    return new PageSnapScroller(this, recyclerView.getContext());
  }

  public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (horizontalHelper == null) {
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    return findSnapView(layoutManager, this.getHorizontalHelper(layoutManager));
  }

  @Override
  public void attachToRecyclerView(RecyclerView view) throws IllegalStateException {
    // Set before super so the field already holds the view for any callback the superclass
    // triggers while attaching.
    recyclerView = view;
    super.attachToRecyclerView(view);
  }

  public final View findSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      int pos = linearLayoutManager.findFirstVisibleItemPosition();

      if (pos == RecyclerView.NO_POSITION) {
        return null;
      }

      // With the last item fully visible no snap view is returned, so the list can rest at its end
      // instead of being pulled back.
      final boolean isLastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
      if (isLastItem) {
        return null;
      }

      View currentView = layoutManager.findViewByPosition(pos);
      // Keeps the first visible item if at least half of it is still on screen, for example width
      // 300 with end 200 (200 >= 150) snaps to it, while end 100 moves on to the next item.
      if (helper.getDecoratedEnd(currentView) >= helper.getDecoratedMeasurement(currentView)/2) {
        // An end of zero or less can pass the outer test only for an item at most one pixel wide,
        // and then the next item is taken.
        if (helper.getDecoratedEnd(currentView)>0) {
          return currentView;
        } else {
          return layoutManager.findViewByPosition(pos + 1);
        }
      } else {
        return layoutManager.findViewByPosition(pos + 1);
      }
    } else {
      return null;
    }
  }

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    // Only x is computed, and out[1] stays 0, so vertical offset is never snapped.
    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
    } else {
      out[0] = 0;
    }
    return out;
  }

  public final int distanceToStart(View targetView, OrientationHelper helper) {
    // For example, an item starting at 340 with left padding 40 needs a 300 pixel scroll forward.
    return helper.getDecoratedStart(targetView) -  helper.getStartAfterPadding();
  }

  @Override
  public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

    // Each NO_POSITION return makes SnapHelper report the fling as unhandled, so RecyclerView runs
    // its normal fling.
    if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
      return RecyclerView.NO_POSITION;
    }

    int itemCount = layoutManager.getItemCount();
    if (itemCount == 0) {
      return RecyclerView.NO_POSITION;
    }

    View currentView = findSnapView(layoutManager);
    if (currentView == null) {
      return RecyclerView.NO_POSITION;
    }

    int currentPosition = layoutManager.getPosition(currentView);
    if (currentPosition == RecyclerView.NO_POSITION) {
      return RecyclerView.NO_POSITION;
    }

    RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
      (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
    // The direction toward the last item shows the layout direction, and a negative x means a
    // reversed layout, where the jump is negated below.
    PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
    if (vectorForEnd == null) {
      return RecyclerView.NO_POSITION;
    }

    int right = layoutManager.getWidth();
    int width = getHorizontalHelper(layoutManager).getDecoratedMeasurement(currentView);
    // Limits a fling to one screen of items, for example width 1080 and item width 300 give 3, so
    // the jump is clamped to -3..3.
    int maxRight = right / width;

    int deltaJump;
    if (layoutManager.canScrollHorizontally()) {
      deltaJump = computeScrollDistance(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);
      if (deltaJump > maxRight) {
        deltaJump = maxRight;
      }
      if (deltaJump < -maxRight) {
        deltaJump = -maxRight;
      }
      if (vectorForEnd.x < 0) {
        deltaJump = -deltaJump;
      }
    } else {
      deltaJump = 0;
    }

    // A fling shorter than one item gives 0 and falls back to the normal fling.
    if (deltaJump == 0) {
      return RecyclerView.NO_POSITION;
    }
    // Clamped to 0..itemCount-1, for example position 8 plus 3 with 10 items gives 9.
    int targetPos = currentPosition + deltaJump;
    if (targetPos < 0) {
      targetPos = 0;
    }
    if (targetPos >= itemCount) {
      targetPos = itemCount - 1;
    }
    return targetPos;
  }

  public final int computeScrollDistance(RecyclerView.LayoutManager layoutManager
    , OrientationHelper helper
    , int velocityX, int velocityY) {
    // SnapHelper's estimate of how far the fling would travel in pixels, of which only the x entry
    // is used.
    final int[] distances = calculateScrollDistance(velocityX, velocityY);
    float distancePerChild = computeDistancePerChild(layoutManager, helper);
    // A per-item width of zero or less means no jump.
    if (distancePerChild <= 0) {
      return 0;
    }
    int distance =
      distances[0] > 0 ? distances[0] : distances[0];
    // Floor for positive and ceil for negative both round toward zero, for example 1000 pixels at
    // 300 per item gives 3 and -1000 gives -3.
    return (int) (distance > 0 ? Math.floor(distance / distancePerChild) :
      Math.ceil(distance / distancePerChild));
  }

  public final float computeDistancePerChild(RecyclerView.LayoutManager layoutManager
    , OrientationHelper helper) {
    // Averages the on-screen span per adapter position, for example children at positions 4 to 6
    // spanning pixels 0 to 900 give 900 / 3 = 300.
    View minPosView = null;
    View maxPosView = null;
    int minPos = Integer.MAX_VALUE;
    int maxPos = Integer.MIN_VALUE;
    int childCount = layoutManager.getChildCount();
    // Returns 1 here and below when no span can be measured, so callers never divide by zero.
    if (childCount == 0) {
      return 1F;
    }

    for (int i = 0; i < childCount; i++) {
      View child = layoutManager.getChildAt(i);
      final int pos = layoutManager.getPosition(child);
      // Children without an adapter position take no part in the span.
      if (pos == RecyclerView.NO_POSITION) {
        continue;
      }
      if (pos < minPos) {
        minPos = pos;
        minPosView = child;
      }
      if (pos > maxPos) {
        maxPos = pos;
        maxPosView = child;
      }
    }
    if (minPosView == null || maxPosView == null) {
      return 1F;
    }
    // Taking min and max over both views also covers layouts where the higher position lies to the
    // left.
    int start = Math.min(helper.getDecoratedStart(minPosView)
      , helper.getDecoratedStart(maxPosView));
    int end = Math.max(helper.getDecoratedEnd(minPosView)
      , helper.getDecoratedEnd(maxPosView));
    int distance = end - start;
    if (distance == 0) {
      return 1F;
    }
    return 1F * distance / ((maxPos - minPos) + 1);
  }

}

/*
 * A RecyclerView that advances one item every scrollTime milliseconds. AutoScrollTask reposts
 * itself on the view's handler. A touch stops the loop and a release schedules it again.
 * setAdapter wraps the given adapter so a non-empty list reports Integer.MAX_VALUE items and can
 * scroll on without end. When first-item scaling is on, the item that is fully visible first grows
 * towards 1.2 during scrolling while its neighbour shrinks back to 1.0. The side the neighbour
 * sits on is set by scrollDirection, which updateScrollDirection computes on each release. A
 * LinearLayoutManager must be set before any scrolling, because every position lookup goes through
 * it.
 */
package com.teltavik.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class AutoScrollRecyclerView extends RecyclerView {

  public AutoScrollTask autoScrollTask;
  public LinearLayoutManager layoutManager;

  /**
   * Milliseconds between automatic advances: DEFAULT_SCROLL_TIME, which is 5000, until
   * setScrollTime changes it.
   */
  public long scrollTime;

  public float lastTouchX;
  public float lastTouchY;

  public boolean isTouching;
  public boolean isScrollingEnabled;
  public boolean isAutoScrolling;
  public ScrollListener scrollListener;

  public boolean firstScaleEnabled;
  public boolean isDragging;
  //当前 trans
  public float scaleFactor;
  //下一个屏幕trans
  public float nextScaleFactor;

  //0 上一页 1 下一页
  public int scrollDirection;
  public boolean hasMoved;
  public AutoSmoothScroller smoothScroller;

  @Override public boolean fling(int x, int y) {
    return super.fling(x, y);
  }

  /**
   * The time argument carries the RecyclerView scroll state. Settling resets both scale factors,
   * so onScrolled animates from 1.0 and 1.2 again. When not touched, the fully visible item is
   * forced to 1.2 and the neighbour back to 1. If no item is fully visible, index is -1, the view
   * lookup returns null and nothing is scaled.
   */
  @Override public void onScrollStateChanged(int time) {
    super.onScrollStateChanged(time);
    if (!firstScaleEnabled) return;
    //拖动状态
    if (time == SCROLL_STATE_IDLE) {
      isDragging = false;
    } else if (time == SCROLL_STATE_DRAGGING) {
      isDragging = true;
    } else if (time == SCROLL_STATE_SETTLING) {
      //归位
      scaleFactor = 1f;
      nextScaleFactor = 1.2f;
      if (isDragging) {
        isDragging = false;
      }
    }
    if (!isTouching) {
      int index = layoutManager.findFirstCompletelyVisibleItemPosition();

      View curView = layoutManager.findViewByPosition(index);
      if (curView != null) {
        curView.setScaleX(1.2f);
        curView.setScaleY(1.2f);
      }

      if (scrollDirection == 0){
        setChildScale(index-1, 1f);
      }else{
        setChildScale(index+1, 1f);
      }

      if (scrollListener != null) {
        scrollListener.onPageChanged(time, index);
      }
    }
  }

  /**
   * Holds the view through a weak reference, so a task still waiting on the handler doesn't keep a
   * detached view alive.
   */
  static class AutoScrollTask implements Runnable {

    public final WeakReference<AutoScrollRecyclerView> viewRef;
    public long delayMillis;

    public AutoScrollTask(AutoScrollRecyclerView view) {
      this.viewRef = new WeakReference<>(view);
    }

    public void setDelay(long delay) {
      delayMillis = delay;
    }

    /**
     * Runs only while both flags are set; stopAutoScroll clears one of them and removes the
     * pending post, which ends the loop. Each run scrolls to the item after the first visible one
     * and reposts itself after delayMillis. If there are no children yet, it retries after 100 ms
     * instead.
     */
    @Override public void run() {
      AutoScrollRecyclerView recyclerView = viewRef.get();
      if (recyclerView != null && isAutoScrolling(recyclerView) && isScrollingEnabled(
          recyclerView)) {
        long delay = delayMillis;
        if (recyclerView.getChildCount() > 0) {
          int position = getLinearLayoutManager(recyclerView).findFirstVisibleItemPosition() + 1;
          recyclerView.startAutoScroll(position);
        } else {
          delay = 100;
        }
        recyclerView.postDelayed(recyclerView.autoScrollTask, delay);
      }
    }
  }

  public static class WrapperAdapter extends Adapter {

    public Adapter wrappedAdapter;

    public WrapperAdapter(Adapter adapter) {
      this.wrappedAdapter = adapter;
      // Any change to the wrapped data reloads the endless list, whose count does not follow it.
      adapter.registerAdapterDataObserver(new AdapterDataObserver() {
        @Override public void onChanged() {
          notifyDataSetChanged();
        }

        @Override public void onItemRangeChanged(int positionStart, int itemCount) {
          notifyDataSetChanged();
        }

        @Override public void onItemRangeInserted(int positionStart, int itemCount) {
          notifyDataSetChanged();
        }

        @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
          notifyDataSetChanged();
        }

        @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
          notifyDataSetChanged();
        }
      });
    }

    /**
     * With a non-empty wrapped list the count is Integer.MAX_VALUE. Positions are passed on
     * unchanged, so the wrapped adapter receives positions far beyond its own count and must map
     * them itself.
     */
    @Override public int getItemCount() {
      if (wrappedAdapter.getItemCount() > 0) {
        return Integer.MAX_VALUE;
      }
      return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
      wrappedAdapter.onBindViewHolder(viewHolder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
      return wrappedAdapter.getItemViewType(position);
    }
  }

  public static class AutoSmoothScroller extends LinearSmoothScroller {

    public Context context;
    public AutoScrollRecyclerView recyclerView;

    public AutoSmoothScroller(Context context, AutoScrollRecyclerView recyclerView) {
      super(context);
      this.recyclerView = recyclerView;
      this.context = context;
    }

    /**
     * Milliseconds per pixel. At 440 dpi this gives about 0.795 ms per pixel, so a 1080 px move
     * takes about 860 ms.
     */
    @Override public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      return 350F / displayMetrics.densityDpi;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      switch (snapPreference) {
        case -1:
          if (AutoScrollRecyclerView.isFirstScaleEnabled(recyclerView)) {
            int w = boxEnd - boxStart;
            return boxStart - viewStart - (int) (w * 0.2);
          }
          return boxStart - viewStart;
        case 0:
          final int dtStart = boxStart - viewStart;
          if (dtStart > 0) {
            return dtStart;
          }
          final int dtEnd = boxEnd - viewEnd;
          if (dtEnd < 0) {
            return dtEnd;
          }
          return 0;
        case 1:
          return boxEnd - viewEnd;
        default:
          throw new IllegalArgumentException("snap preference should be one of the"
              + " constants defined in SmoothScroller, starting with"
              + " SNAP_");
      }
    }

    /**
     * Both axes always snap to start, so the scaling offset in calculateDtToFit applies whatever
     * the orientation.
     */
    @Override public int getHorizontalSnapPreference() {
      return -1;
    }

    @Override public int getVerticalSnapPreference() {
      return -1;
    }
  }

  public interface ScrollListener {
    void onPageChanged(int state, int position);

    void onPageScrolled(int left, int top, int position);
  }

  public static final long DEFAULT_SCROLL_TIME =
      TimeUnit.SECONDS.toMillis(5L);

  public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    firstScaleEnabled = false;
    scrollTime = DEFAULT_SCROLL_TIME;
    // The task has to exist before postAutoScroll runs, because it is posted straight away and
    // first fires after 100 ms.
    autoScrollTask = new AutoScrollTask(this);
    postAutoScroll(100);
  }

  /**
   * Clears the touching flag and resets the direction to 0 before every automatic step. It then
   * hands a new scroller, targeting position, to the layout manager.
   */
  public void startAutoScroll(int position) {
    scrollDirection = 0;
    isTouching = false;
    smoothScroller = new AutoSmoothScroller(getContext(), this);
    smoothScroller.setTargetPosition(position);
    layoutManager.startSmoothScroll(smoothScroller);
  }

  public void stopAutoScroll() {
    isAutoScrolling = false;
    removeCallbacks(autoScrollTask);
  }

  /**
   * Seeing events here lets a touch that a child consumes still pause and resume the loop. If this
   * method and onTouchEvent both see the same release, postAutoScroll removes the earlier post, so
   * only one task stays pending.
   */
  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        isTouching = true;
        lastTouchX = event.getX();
        lastTouchY = event.getY();
        if (isAutoScrolling) {
          stopAutoScroll();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_OUTSIDE:
        postAutoScroll(scrollTime);
        break;
      case MotionEvent.ACTION_UP:
        updateScrollDirection(event.getX(),event.getY());
        isTouching = false;
        hasMoved = false;
        postAutoScroll(scrollTime);
        break;
    }
    return super.onInterceptTouchEvent(event);
  }

  /**
   * A move sets hasMoved and returns early. updateScrollDirection reads that flag on release to
   * tell a drag from a tap.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        isTouching = true;
        lastTouchX = event.getX();
        lastTouchY = event.getY();
        if (isAutoScrolling) {
          stopAutoScroll();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        hasMoved = true;
        return super.onTouchEvent(event);
      case MotionEvent.ACTION_UP:
        updateScrollDirection(event.getX(),event.getY());
        isTouching = false;
        hasMoved = false;
        // falls through to resume auto scrolling
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_OUTSIDE:
        if (isScrollingEnabled) postAutoScroll(scrollTime);
        break;
    }
    return super.onTouchEvent(event);
  }

  @Override public void setAdapter(Adapter adapter) {
    // Every adapter is wrapped, so the endless count always applies. Calling super.setAdapter with
    // a WrapperAdapter does not wrap it a second time.
    super.setAdapter(new WrapperAdapter(adapter));
  }

  public void setFirstScale(boolean scaleEnabled) {
    firstScaleEnabled = scaleEnabled;
  }

  @Override public void setLayoutManager(LayoutManager layoutManager) {
    // Rejects other managers up front, because every position lookup in this class uses
    // LinearLayoutManager methods.
    if (!(layoutManager instanceof LinearLayoutManager)) {
      throw new RuntimeException("layout manager must be LinearLayoutManager");
    }
    super.setLayoutManager(layoutManager);
    this.layoutManager = (LinearLayoutManager) layoutManager;
  }

  public void setScrollListener(ScrollListener listener) {
    scrollListener = listener;
  }

  /**
   * Saves the new interval and restarts the loop with it as the first delay too.
   */
  public void setScrollTime(long scrollTime) {
    this.scrollTime = scrollTime;
    postAutoScroll(scrollTime);
  }

  public final void setChildScale(int index,float scale){
    View child = layoutManager.findViewByPosition(index);
    if (child != null) {
      child.setScaleX(scale);
      child.setScaleY(scale);
    }
  }

  /**
   * Any pending task is removed first, so at most one is queued. Only the first run waits time;
   * after that each run waits scrollTime, which is copied into the task here.
   */
  public void postAutoScroll(long time) {
    if (isAutoScrolling) {
      stopAutoScroll();
    }
    isScrollingEnabled = true;
    isAutoScrolling = true;
    autoScrollTask.setDelay(scrollTime);
    postDelayed(autoScrollTask, time);
  }

  /**
   * A release left of the press or at the same x, after a move, gives 0. Anything else, including
   * a plain tap, gives 1. For example, a press at x=300 and a drag released at x=120 gives -180,
   * which selects 0.
   */
  public final void updateScrollDirection(float touchX,float touchY) {
    if (!firstScaleEnabled) return;
    if ((touchX - lastTouchX) <= 0f && hasMoved) {
      scrollDirection = 0;
    }else {
      int position = layoutManager.findFirstVisibleItemPosition();
      View currentView = layoutManager.findViewByPosition(position);
      if (currentView != null) {
        int measuredWidth = currentView.getMeasuredWidth();
        float x = currentView.getX();
      }
      scrollDirection = 1;
    }
  }

  /**
   * Each scroll callback while untouched raises scaleFactor by 0.01 up to 1.2 and lowers
   * nextScaleFactor by 0.01 down to 1.0. Starting from the settling reset values of 1.0 and 1.2,
   * about 20 callbacks bring both to their limits. The neighbour scaled is at index - 1 for
   * direction 0 and index + 1 otherwise.
   */
  @Override public void onScrolled(int left, int top) {
    super.onScrolled(left, top);
    if (!firstScaleEnabled) return;
    int index = layoutManager.findFirstCompletelyVisibleItemPosition();

    View curView = layoutManager.findViewByPosition(index);
    if (!isTouching) {//停下贴球动画
      //当前缩放率到1.2
      if (scaleFactor < 1.2f) {
        scaleFactor = (float) (scaleFactor + 0.01);
      }
      if (scaleFactor > 1.2f){
        scaleFactor = 1.2f;
      }
      if (curView != null) {
        curView.setScaleX(scaleFactor);
        curView.setScaleY(scaleFactor);
      }

      //下一个到1.0
      if (nextScaleFactor > 1f) {
        nextScaleFactor = (float) (nextScaleFactor - 0.01);
      }else{
        nextScaleFactor = 1f;
      }

      if (scrollDirection == 0){
        setChildScale(index-1, nextScaleFactor);
      }else{
        setChildScale(index+1, nextScaleFactor);
      }

      if (scrollListener != null) {
        scrollListener.onPageScrolled(left, top, index);
      }
    }
  }

  /**
   * Static accessors that let the nested scroller and task read this view's state.
   */
  public static boolean isFirstScaleEnabled(AutoScrollRecyclerView recyclerView) {
    return recyclerView.firstScaleEnabled;
  }

  public static boolean isAutoScrolling(AutoScrollRecyclerView recyclerView) {
    return recyclerView.isAutoScrolling;
  }

  public static boolean isScrollingEnabled(AutoScrollRecyclerView recyclerView) {
    return recyclerView.isScrollingEnabled;
  }

  public static LinearLayoutManager getLinearLayoutManager(
      AutoScrollRecyclerView recyclerView) {
    return recyclerView.layoutManager;
  }
}

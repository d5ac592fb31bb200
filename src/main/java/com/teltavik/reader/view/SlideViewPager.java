/*
 * Advances a ViewPager one page on a repeating 5-second timer that runs only while the view is
 * attached to a window.
 */
package com.teltavik.reader.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the home tab's latest books; it slides to the next page every few seconds while shown.
 */
public class SlideViewPager extends ViewPager {
    public static final long SLIDE_INTERVAL = 5000;

    public final Runnable slideTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps from the last page to the first: with 3 pages, item 2 moves to (2 + 1) % 3
                // = 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            // Reposts even with no adapter or a single page, so the loop keeps ticking and starts
            // sliding once more pages appear.
            postDelayed(this, SLIDE_INTERVAL);
        }
    };

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first stops a reattach from queuing a second loop, which would double the slide
        // rate.
        removeCallbacks(slideTask);
        postDelayed(slideTask, SLIDE_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slideTask);
        super.onDetachedFromWindow();
    }
}

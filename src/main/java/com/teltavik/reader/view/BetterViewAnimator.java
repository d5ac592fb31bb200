/*
 * Shows a ViewAnimator child picked by its view id rather than its position, by scanning the
 * children in order until an id matches.
 */
package com.teltavik.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator whose shown child is chosen by the child's view id.
 */
public class BetterViewAnimator extends ViewAnimator {
    public BetterViewAnimator(Context context) {
        super(context);
    }

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns early when the id is already shown, so no transition replays. Otherwise the first
     * child with a matching id wins, and an id that no child has throws IllegalArgumentException.
     */
    public void setDisplayedChildId(int id) {
        if (getDisplayedChildId() == id) {
            return;
        }
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == id) {
                setDisplayedChild(i);
                return;
            }
        }
        throw new IllegalArgumentException("No view with ID " + id);
    }

    public int getDisplayedChildId() {
        // With no children, getChildAt returns null and the method returns View.NO_ID.
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }
}

/*
 * Draws a divider drawable after children of a RecyclerView and reserves room for it. The drawable
 * comes from the theme's listDivider attribute unless replaced by setDivider; if none is found
 * nothing is drawn and no offset is added. getItemOffsets adds space at the bottom for vertical or
 * the right for horizontal of every item, and onDraw paints the divider into that space for the
 * visible children, skipping the first startIndex and the last skipLastCount of them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read at construction to fetch the theme's list divider.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Reused for each child's bounds so drawing allocates no new rectangle per child.
     */
    public final Rect bounds = new Rect();
    public Drawable divider;
    public int orientation;
    /**
     * Number of leading attached children that get no divider; zero unless given to the
     * constructor.
     */
    public int startIndex;
    /**
     * Number of trailing attached children drawn without a divider; zero by default.
     */
    public int skipLastCount;

    public void setSkipLastCount(int skipLastCount) {
        this.skipLastCount = skipLastCount;
    }

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        if (divider == null) {
            Log.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this "
                            + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // Typed arrays must be recycled after use.
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int startIndex) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        this.startIndex = startIndex;
        if (divider == null) {
            Log.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this "
                            + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        a.recycle();
        setOrientation(orientation);
    }

    // 0 = horizontal, 1 = vertical
    public void setOrientation(int orientation) {
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    public void setDivider(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                         RecyclerView.State state) {
        // Nothing to draw without a layout manager or a drawable.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        //noinspection AndroidLintNewApi
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int child = parent.getChildCount();
        // Indices are of attached children, not adapter positions; with startIndex 1, 6 children
        // and skipLastCount 2, dividers are drawn for children 1 to 3.
        for (int i = startIndex, count = child - skipLastCount; i < count; i++) {
            final View child1 = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child1, bounds);
            // The divider ends at the child's decorated bottom, inside the offset reserved below
            // it, and adding the translation makes it follow an animating child.
            final int bottom = bounds.bottom + Math.round(child1.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        //noinspection AndroidLintNewApi
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = startIndex, count = childCount - skipLastCount; i < count; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Same as the vertical case along x: it ends at the child's decorated right edge plus
            // its horizontal translation.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                         RecyclerView parent, RecyclerView.State state) {
        // Without a drawable no space is reserved, matching onDraw, which draws nothing.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == 1) {
            // The offset is the drawable's intrinsic size; a 2 px high divider adds 2 px under
            // every item, skipped ones included.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}

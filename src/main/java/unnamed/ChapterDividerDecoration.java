/*
 * getItemOffsets and onDraw both decide through hasDivider, so the gap reserved under a row and
 * the divider painted into it always match. Until setDivider is called, no space is reserved and
 * nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider below every row of a vertical list except the first headerCount rows (the header views).
 */
public class ChapterDividerDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int orientation;
    public final int headerCount;
    public Drawable divider;

    public ChapterDividerDecoration(Context context, int orientation, int headerCount) {
        this.context = context;
        this.orientation = orientation;
        this.headerCount = headerCount;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    public final boolean hasDivider(View view, RecyclerView parent) {
        // getChildAdapterPosition gives -1 for a view being removed, so such a view gets no
        // divider whenever headerCount is 0 or more.
        return divider != null && parent.getChildAdapterPosition(view) >= headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            // Only the bottom offset is set, because that is where onDraw paints.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers span the list's width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // The divider starts below the child's bottom margin, at the top of the gap added by
            // getItemOffsets: a child ending at 200 with margin 8 gets a divider from 208 to 208
            // plus the intrinsic height.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}

/*
 * RecyclerView decoration that gives grid items spacing-sized gaps. It derives each item's column
 * from its adapter position and splits the gap between neighbouring columns so the columns stay
 * equally wide. In reverse mode the outer edges also get spacing and every row has a bottom gap.
 * Otherwise the outer edges get none and only rows after the first get a top gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public boolean reverse;
    public int spanCount;

    public GridSpacingItemDecoration(int spanCount2, int spacing2, boolean reverse) {
        this.spanCount = spanCount2;
        this.spacing = spacing2;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is the adapter position modulo spanCount, so each item is taken to span one
        // column; for example, position 7 with spanCount 3 falls in column 1.
        int column = position % this.spanCount;
        if (this.reverse) {
            // In reverse mode both outer edges get full spacing. With spacing 30 and spanCount 3,
            // column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column 2 gets 10
            // and 30, so every gap between columns adds up to 30.
            outRect.left = this.spacing - ((this.spacing * column) / this.spanCount);
            outRect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
            return;
        }
        // Without reverse the outer edges get no spacing. With spacing 30 and spanCount 3, column
        // 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0, so
        // inner gaps still add up to 30.
        outRect.left = (this.spacing * column) / this.spanCount;
        outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        if (position >= this.spanCount) {
            outRect.top = this.spacing;
        }
    }
}

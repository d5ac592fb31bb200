package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space above every item and on its left and right, in pixels (the top-books carousel).
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int left;
    public final int right;

    public SpacingDecoration(int top, int left, int right) {
        this.top = top;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, 0);
    }
}

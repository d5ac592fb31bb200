package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space below (vertical) and after (horizontal) every item of a list, in pixels.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int vertical;
    public final int horizontal;

    public SpacingItemDecoration(int vertical, int horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, horizontal, vertical);
    }
}

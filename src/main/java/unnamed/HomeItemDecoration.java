/*
 * Item decoration that keeps a HomeFragment reference. getItemOffsets only calls the superclass,
 * so each item gets the default zero offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.reader.ui.main.home.HomeFragment;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
    public final HomeFragment fragment;
    public HomeItemDecoration(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void getItemOffsets(Rect r, View v, RecyclerView rv, RecyclerView.State state) {
        super.getItemOffsets(r, v, rv, state);
    }
}

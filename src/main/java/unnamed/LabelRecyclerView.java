package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The list of the side panel's bookmarks tab. */
public class LabelRecyclerView extends RecyclerView {
    public LabelRecyclerView(Context context) {
        super(context);
    }
}

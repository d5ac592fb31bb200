package unnamed;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {

    public final LabelPicker.LabelAdapter holder;

    public HolderClickListener(LabelPicker.LabelAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must hold an Integer position. Without an item listener the click is
        // ignored.
        if (LabelPicker.LabelAdapter.getItemClickListener(holder)!=null) {
            LabelPicker.LabelAdapter.getItemClickListener(holder).onItemClick(v, (Integer) v.getTag());
        }
    }
}

package unnamed;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {

    public final LabelPicker.LabelAdapter holder;

    public HolderClickListener(LabelPicker.LabelAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must hold an Integer position. Without a remove listener the click is
        // ignored.
        if (holder.removeListener!=null) {
            holder.removeListener.onItemRemove(v, (Integer) v.getTag());
        }
    }
}

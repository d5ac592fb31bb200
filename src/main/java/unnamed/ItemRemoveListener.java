/*
 * Handles a label removal by deleting the adapter item at that position, refreshing the whole list
 * and invalidating item decorations so they are laid out again for the new order.
 */
package unnamed;

import android.view.View;

public class ItemRemoveListener implements LabelPicker.OnItemRemoveListener {
    public final LabelPicker host;
    public ItemRemoveListener(LabelPicker labelPicker) {
        this.host = labelPicker;
    }

    @Override
    public void onItemRemove(View removeView, int position) {
        host.adapter.remove(position);
        host.adapter.notifyDataSetChanged();
        host.recyclerView.invalidateItemDecorations();
    }
}

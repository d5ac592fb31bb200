/*
 * Builds rows for a message list by inflating the item_message layout and giving each new
 * MessageHolder the image loader and the click listener set at that moment.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltavik.reader.ui.messages.MessageHolder;

public class MessageAdapter extends BaseRecyclerAdapter<MessageHolder, BookInfo> {
    public Context context2;
    public OnItemClickListener listener;

    public MessageAdapter(Context context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public MessageHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        View view = LayoutInflater.from(context2).inflate(R.layout.item_message, parent, false);
        // The listener is read only when a holder is created, so set it before rows are built,
        // because earlier holders keep the value they got.
        return new MessageHolder(view, imageLoader, listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BookInfo item);
    }
}

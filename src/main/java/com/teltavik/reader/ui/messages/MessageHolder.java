/*
 * Shows one message row, with a coloured bullet beside the title that marks whether it has been
 * read. Binding stores the message, fills title, summary and time, picks a grey or green bullet,
 * and sets this holder as the click handler. A click forwards to the optional listener and then
 * marks an unread message as read, switching its bullet to green.
 */
package com.teltavik.reader.ui.messages;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.reader.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.BookInfo;
import com.squareup.picasso.Picasso;
import unnamed.MessageAdapter;

public class MessageHolder extends BaseRecyclerAdapter.BaseViewHolder2<BookInfo> implements View.OnClickListener {

    @BindView(R.id.title_text)
    public TextView messageTitle;
    @BindView(R.id.body_text)
    public TextView messageBody;
    @BindView(R.id.time_text)
    public TextView messageTime;
    /**
     * This field is set in bind, and the click handler is also attached only in bind, so onClick
     * always sees a message.
     */
    public BookInfo message;
    public Picasso imageLoader;
    /**
     * May be null; clicks then only update the read state.
     */
    public MessageAdapter.OnItemClickListener clickListener;

    public MessageHolder(View v, Picasso imageLoader, MessageAdapter.OnItemClickListener clickListener) {
        super(v, imageLoader);
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // The listener is called before the checked flag is tested, so anything it changes on the
        // message is seen by the test below.
        if (clickListener != null)
            clickListener.onItemClick(v, message);
        // A message is turned read only once, and the bullet changes right away without waiting
        // for a rebind.
        if (!message.isChecked()) {
            message.setChecked(true);
            Resources res = itemView.getResources();
            messageTitle.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(
                    R.drawable.ic_bullet_green), null, null, null);
        }
    }

    @Override
    public void bind(BookInfo message, int position, int normal) {
        this.message = message;

        messageTitle.setText(message.getTitle());
        messageBody.setText(message.getSummary());
        messageTime.setText(message.getFormattedUpdateTime());
        // Unread messages get a grey bullet and read ones a green one. Both branches set it,
        // because a recycled row would otherwise keep the bullet of its previous message.
        if (!message.isChecked()) {
            Resources res = itemView.getResources();
            Drawable drawable = res.getDrawable(R.drawable.ic_bullet_grey);
            messageTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            messageTitle.setCompoundDrawablesWithIntrinsicBounds(itemView.getResources().getDrawable(
                    R.drawable.ic_bullet_green), null, null, null);
        }
        // Set on each bind; the handler reads the message field, so it always acts on the message
        // bound most recently.
        itemView.setOnClickListener(this);
    }

}

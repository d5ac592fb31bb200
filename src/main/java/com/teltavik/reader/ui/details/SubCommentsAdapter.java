/*
 * Adapter for the replies under a comment. Each row's text is built from the reply's nick in a
 * fixed colour, then a colon, then the reply content.
 */
package com.teltavik.reader.ui.details;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavik.protobuf.jprotos.comment.Reply;

import java.util.List;

import com.teltavik.reader.R;
public class SubCommentsAdapter extends BaseQuickAdapter<Reply.ReplyBean, BaseViewHolder> {

    public SubCommentsAdapter(List<Reply.ReplyBean> data) {
        super(R.layout.item_sub_comment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Reply.ReplyBean item) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour on the nick alone, so text appended after it
        // stays uncoloured. For example, nick "reader" with content "hi" shows "reader:hi" with
        // only "reader" coloured.
        ss.append(item.getNick(), new ForegroundColorSpan(Color.parseColor("#2E7D32")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.append(":")
                .append(item.getContent());

        helper.setText(R.id.sub_comment_text, ss);
    }
}

package com.teltavik.reader.ui.details;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavik.protobuf.jprotos.comment.Reply;

import java.util.List;

public class SubCommentsAdapter extends BaseQuickAdapter<Reply.ReplyBean, BaseViewHolder> {

    public SubCommentsAdapter(List<Reply.ReplyBean> data) {
        super(2131493024, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Reply.ReplyBean item) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        // Only the nick is coloured green. SPAN_EXCLUSIVE_EXCLUSIVE stops the colour spreading
        // onto the ":" and the content appended after it.
        ss.append(item.getNick(), new ForegroundColorSpan(Color.parseColor("#2E7D32")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.append(":")
                .append(item.getContent());

        helper.setText(2131296927, ss);
    }
}

package com.teltavik.reader.ui.details.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavik.source.bean.BookDetailsInfo;

import java.util.List;

/**
 * Shows each tag's name in one text view per item. The item layout is fixed in the constructor.
 */
public class TagAdapter extends BaseQuickAdapter<BookDetailsInfo.Resp.TagsBean, BaseViewHolder> {
    public TagAdapter(List<BookDetailsInfo.Resp.TagsBean> data) {
        super(2131493018, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BookDetailsInfo.Resp.TagsBean item) {
        helper.setText(2131296943, item.getName());
    }
}

/*
 * Shows tag names in a quick adapter. Each TagsBean gets an item_details_tag row, and convert
 * copies the bean's name into tag_name.
 */
package com.teltavik.reader.ui.details.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavik.source.bean.BookDetailsInfo;

import java.util.List;

import com.teltavik.reader.R;
public class TagAdapter extends BaseQuickAdapter<BookDetailsInfo.Resp.TagsBean, BaseViewHolder> {
    public TagAdapter(List<BookDetailsInfo.Resp.TagsBean> data) {
        super(R.layout.item_details_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BookDetailsInfo.Resp.TagsBean item) {
        helper.setText(R.id.tag_name, item.getName());
    }
}

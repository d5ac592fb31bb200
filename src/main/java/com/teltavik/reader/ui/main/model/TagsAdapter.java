/*
 * Builds the list of tag chips on the main screen from tag beans. The adapter inflates one item
 * view per holder. Each new holder takes the next of five background drawables from a counter that
 * all holders share. Binding sets the tag name and makes a tap open that tag by name.
 */
package com.teltavik.reader.ui.main.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.reader.R;
import com.teltavik.source.bean.HomesInfo;

import unnamed.BaseRecyclerAdapter;
import com.squareup.picasso.Picasso;
import unnamed.Navigator;

public class TagsAdapter extends BaseRecyclerAdapter<TagsAdapter.TagsHolder, HomesInfo.TagsBean> {
    public TagsAdapter(Context context) {
        super(context);
    }

    @Override
    public TagsHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        View view = LayoutInflater.from(context).inflate(R.layout.tag_item_view, parent, false);
        return new TagsHolder(view, imageLoader);
    }

    public static class TagsHolder extends BaseRecyclerAdapter.BaseViewHolder2<HomesInfo.TagsBean> {

        @BindView(R.id.tag_text)
        public TextView tagTextView;
        /**
         * Static, so it is shared by every TagsHolder in the process, including those of other
         * TagsAdapter instances. The colour sequence therefore continues across lists instead of
         * restarting for each one.
         */
        public static int colorIndex = 0;

        public TagsHolder(View itemView, Picasso imageLoader) {
            super(itemView, imageLoader);
            // Cycle through the five tag backgrounds
            int[]bgItems = {
                    R.drawable.tag_bg1,
                    R.drawable.tag_bg2,
                    R.drawable.tag_bg3,
                    R.drawable.tag_bg4,
                    R.drawable.tag_bg5
            };
            // The background is chosen once when the holder is created, not for each position. A
            // recycled holder keeps its colour whatever tag it later shows.
            itemView.setBackgroundResource(bgItems[colorIndex++]);
            // The counter wraps after the fifth background: at colorIndex 4, bgItems[4] is used,
            // the counter becomes 5, and the modulo brings it back to 0.
            colorIndex %=5;
        }

        @Override
        public void bind(HomesInfo.TagsBean tagsBean, int position, int type) {
            tagTextView.setText(tagsBean.name);
            // The lambda captures this bean, so each rebind replaces the listener and a tap opens
            // the tag currently shown.
            itemView.setOnClickListener(v -> Navigator.openTag(v.getContext() , tagsBean.name));
        }

    }
}

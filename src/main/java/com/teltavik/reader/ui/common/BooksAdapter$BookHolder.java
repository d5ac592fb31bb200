/*
 * View holder for one book in a list, with views for cover, name, author and star rating that its
 * binding class fills.
 */
package com.teltavik.reader.ui.common;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayItem;

public class BooksAdapter$BookHolder extends BaseRecyclerAdapter.BaseViewHolder2<DisplayItem> {
        @BindView(R.id.cover)
        public ImageView cover;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.author)
        public TextView author;
        @BindView(R.id.stars)
        public RatingBar stars;

        protected BooksAdapter$BookHolder() {
            super(null, null);
        }
    }

/*
 * Holds the views of one tagged-book row and, in bind, copies the book's name, author and category
 * fields from a TagsBookInfo.BooksBean into their text views. The view fields are filled by
 * TagAdapter$TagBookHolder_ViewBinding, which must run before bind.
 */
package com.teltavik.reader.ui.details;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.source.bean.TagsBookInfo;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;

public class TagAdapter$TagBookHolder extends BaseRecyclerAdapter.BaseViewHolder2<TagsBookInfo.BooksBean> {
    @BindView(R.id.cover) public ImageView cover;
    @BindView(R.id.name) public TextView name;
    @BindView(R.id.author) public TextView author;
    @BindView(R.id.category) public TextView category;
    @BindView(R.id.stars) public RatingBar stars;

    @Override
    public void bind(TagsBookInfo.BooksBean data, int position, int realPosition) {
        name.setText(data.name);
        author.setText(data.author);
        category.setText(data.category);
    }

    protected TagAdapter$TagBookHolder() {
        super(null, null);
    }
}

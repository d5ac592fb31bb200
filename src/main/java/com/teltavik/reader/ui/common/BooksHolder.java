/*
 * Section holder pairing a title and a RecyclerView of books, with a click handler on the more
 * view.
 */
package com.teltavik.reader.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.R;

/**
 * 列表
 *
 */
public class BooksHolder {

    @BindView(R.id.title)
    public TextView booksTitle;

    @OnClick(R.id.more)
    public void onMoreClick(View view) {
        throw null;
    }
    @BindView(R.id.books_list)
    public RecyclerView booksList;
}

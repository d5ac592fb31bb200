/*
 * Binds one shelf grid cell and handles its taps. bind stores the book and, for ordinary cells,
 * loads the cover and name. A tap either opens the reader for that book or, for cells of view type
 * 1, navigates with a "book.shelf" value of 2, while a long press hands the book to the listener
 * given in the constructor. The click handlers read the stored book, so they act on whatever bind
 * last received.
 */
package com.teltavik.reader.ui.bookshelf;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.teltavik.reader.ui.reader.ReaderActivity;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;
import unnamed.ShelfBook;
import unnamed.DisplayUtils;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

public class BookShelfHolder extends BaseRecyclerAdapter.BaseViewHolder2<ShelfBook> implements View.OnClickListener, View.OnLongClickListener {
  public Context context;
  public ShelfBook book;
  public int viewType;
  public Picasso imageLoader;
  public OnBookLongClickListener longClickListener;

  @BindView(R.id.cover)
  public ImageView cover;

  @BindView(R.id.name)
  public TextView name;

  public BookShelfHolder(Context context, View itemView, int viewType, Picasso imageLoader, OnBookLongClickListener longClickListener) {
    super(itemView, imageLoader);
    this.context = context;
    this.imageLoader = imageLoader;
    this.viewType = viewType;
    this.longClickListener = longClickListener;
    // Listeners are set once here rather than in bind, because they read the book field that each
    // bind replaces.
    itemView.setOnClickListener(this);
    itemView.setLongClickable(true);
    itemView.setOnLongClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // View type 1 cells navigate with book.shelf set to 2; every other cell opens the reader for
    // the bound book's id.
    if (getItemViewType() == 1) {
      Bundle bundle = new Bundle();
      bundle.putInt("book.shelf", 2);
      Navigator.navigate(itemView.getContext(), bundle);
    } else {
      ReaderActivity.startReaderFromLibrary(itemView.getContext(), book.getBookId(), true);
    }
  }

  @Override
  public boolean onLongClick(View v) {
    longClickListener.onBookLongClick(v, book);
    // Returning true consumes the long press, so onClick does not also fire.
    return true;
  }

  @Override
  public void bind(ShelfBook book, int position, int viewType) {
    this.book = book;
    // Cells of view type 1 keep the book but skip the cover and name setup.
    if (this.viewType == 1) return;
    String url = book.getImage();
    // An empty url or title shows the placeholder cover or an empty name.
    if (!TextUtils.isEmpty(url)) {
      RequestCreator request = imageLoader.load(url);
      request.placeholder(R.color.shelf_cover_placeholder);
      // Covers get corners rounded by 5 dp, converted to pixels for this device.
      request.transform(new RoundedCornersTransform(DisplayUtils.dpToPx(itemView.getContext(), 5)));
      request.into(cover);
    } else {
      // Cancelling first stops a request still pending for this recycled ImageView from later
      // replacing the placeholder.
      imageLoader.cancelRequest(cover);
      cover.setImageResource(R.color.shelf_cover_placeholder);
    }
    String bookName = book.getTitle();
    if (!TextUtils.isEmpty(bookName)) {
      name.setText(bookName);
    } else {
      name.setText("");
    }
  }

  public interface OnBookLongClickListener {
    void onBookLongClick(View v, ShelfBook book);
  }
}

/*
 * RecyclerView adapter for a tag's book list. createViewHolder inflates one item_tag_book row per
 * holder and hands the holder a Picasso instance. bind uses Picasso to load the cover and fills
 * the name, author, category and star rating. Tapping a row opens that book by its bid through
 * Navigator.
 */
package com.teltavik.reader.tags.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.teltavik.source.bean.TagsBookInfo;
import com.ralravel.zalo.zalosdk.R;

import unnamed.BaseRecyclerAdapter;
import com.squareup.picasso.Picasso;
import unnamed.DisplayUtils;
import com.squareup.picasso.RequestCreator;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

public class TagAdapter extends
    BaseRecyclerAdapter<TagAdapter.TagBookHolder, TagsBookInfo.BooksBean> {


    public TagAdapter(Context context) {
        super(context);
    }

    /**
     * The Picasso parameter is the image loader shared by all holders, passed on unchanged.
     */
    @Override
    public TagBookHolder createViewHolder(ViewGroup parent, int viewType,
            Picasso listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tag_book, parent, false);
        return new TagBookHolder(v, listener);
    }


    public static class TagBookHolder extends BaseViewHolder2<TagsBookInfo.BooksBean> {
        @BindView(R.id.cover) public ImageView cover;
        @BindView(R.id.name) public TextView name;
        @BindView(R.id.author) public TextView author;
        @BindView(R.id.category) public TextView category;
        @BindView(R.id.stars) public RatingBar stars;
        public Picasso itemListener;

        public TagBookHolder(View itemView, Picasso dispatcher) {
            super(itemView, dispatcher);
            itemListener = dispatcher;
        }

        @Override
        public void bind(TagsBookInfo.BooksBean item, int position,
                int subPosition) {

            // The placeholder shows until the cover loads; corners are rounded by 5 dp converted
            // to pixels for the current display.
            RequestCreator request = itemListener.load(item.coverImg);
            request.placeholder(R.drawable.default_cover);
            request.transform(
                    new RoundedCornersTransform( DisplayUtils.dpToPx(itemView.getContext(),5)));
            request.into(cover);

            name.setText(item.name);
            author.setText(item.author);
            category.setText(item.category);
            // The star value goes straight to the RatingBar, so its range must fit the bar's
            // configured maximum.
            stars.setRating(item.star);

            // The listener is reset on each bind, so a recycled row opens the book it currently
            // shows.
            itemView.setOnClickListener(v -> {
                Navigator.openBook(v.getContext(), item.bid);
            });

        }

    }



}

package com.teltavik.reader.ui.main.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teltavik.reader.R;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.view.AutoScrollRecyclerView;
import com.teltavik.source.bean.HomesInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.DisplayUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.ModeSwitchingStore;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;
import unnamed.SpacingDecoration;
import unnamed.TopViewScrollListener;

/**
 * Adapter for the top-books carousel. Adapter positions run far past the list size and are folded
 * back onto the data by getRealPosition.
 */
public class TopViewAdapter extends BaseRecyclerAdapter<TopViewAdapter.TopViewHolder, HomesInfo.TopsBean> {
    public TopItemBinder itemBinder;
    public AutoScrollRecyclerView recyclerView;
    public TopViewAdapter(Context context , TopItemBinder itemBinder) {
        super(context);
        this.itemBinder = itemBinder;
    }

    @Override
    public void setData(List<HomesInfo.TopsBean> data) {
        // Null or empty data is ignored and the old data stays. This also keeps the divisions
        // below from dividing by zero.
        if(data == null || data.isEmpty()) return;
        // Start at a multiple of the list size near the middle of the int range
        int startPosition = ((int)(Integer.MAX_VALUE/2)/data.size())*data.size();
        // The new data is stored before the jump so startPosition refers to it.
        super.setData(data);
        // Requires the adapter to be attached first. recyclerView is assigned only in
        // onAttachedToRecyclerView or attachRecyclerView.
        recyclerView.O0000OoO(startPosition);
    }

    /**
     * Sets up the carousel view. Does nothing when recyclerView is null or not an
     * AutoScrollRecyclerView.
     */
    public void initAutoScroll(){
        if(!(recyclerView instanceof AutoScrollRecyclerView))
            return;
       AutoScrollRecyclerView autoScrollRecyclerView = (AutoScrollRecyclerView) recyclerView;
       LinearLayoutManager layoutManager = (LinearLayoutManager) autoScrollRecyclerView.getLayoutManager();
       autoScrollRecyclerView.O0000Oo(0);
       autoScrollRecyclerView.O000000o(new SpacingDecoration(0, 20, 20));
       autoScrollRecyclerView.setFirstScale(true);
       // The scroll listener keeps a reference to this adapter.
       autoScrollRecyclerView.setScrollListener(new TopViewScrollListener(this));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Hosts that are not AutoScrollRecyclerView leave recyclerView unchanged and get no
        // carousel setup.
        if(recyclerView instanceof AutoScrollRecyclerView){
            this.recyclerView = (AutoScrollRecyclerView) recyclerView;
            initAutoScroll();
        }

    }

    /**
     * Returns -1 with no data. Otherwise it folds a position onto the list: 23 with 10 items gives
     * 3.
     */
    public final int getRealPosition(int position) {
        if(data == null || data.isEmpty())
            return -1;
        return position % data.size();
    }

    @Override
    public TopViewHolder createViewHolder(ViewGroup parent, int viewType, Picasso imageLoader) {
        View v = LayoutInflater.from(context).inflate(R.layout.widget_item_top, parent, false);
        // Holders read the layout manager from recyclerView when built, so holders can only be
        // created after attaching to an AutoScrollRecyclerView.
        return new TopViewHolder(v, imageLoader , recyclerView);
    }

    /**
     * Same setup as onAttachedToRecyclerView for callers that attach explicitly. Each call runs
     * initAutoScroll again.
     */
    public void attachRecyclerView(RecyclerView recyclerView){
        if(recyclerView instanceof AutoScrollRecyclerView){
            this.recyclerView = (AutoScrollRecyclerView) recyclerView;
            initAutoScroll();
        }
    }

    public static class TopViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<HomesInfo.TopsBean> {
        @BindView(R.id.iv_cover)
        public ImageView cover;

        public LinearLayoutManager layoutManager;
        public AutoScrollRecyclerView recyclerView;

        public TopViewHolder(View itemView,  Picasso imageLoader, AutoScrollRecyclerView recyclerView) {
            super(itemView, imageLoader);
            this.recyclerView = recyclerView;
            this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }

        @Override
        public void bind(final HomesInfo.TopsBean bookInfo, int position, int type) {
            // Scale is reset on every bind, since a recycled view may keep a scale set on it
            // earlier.
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);
            RequestCreator request = component.load(bookInfo.coverImg);
            request.placeholder(R.drawable.default_cover);
            request.transform(new RoundedCornersTransform(DisplayUtil.dpToPx(itemView.getContext(),5)));
            request.into(cover);
            // Keeps the bound book on the view for code that only has the view.
            itemView.setTag(bookInfo);
            itemView.setOnClickListener(v -> Navigator.openBook(v.getContext() , bookInfo.bid));
        }

    }

    /**
     * Fills the detail panel for one top book. Every view field must be set before bind.
     */
    public static class TopItemBinder{
        public TextView titleView;
        public TextView briefView;
        public TextView statusView;
        public TextView categoryView;
        public TextView chapterCountView;
        public RatingBar ratingBar;
        public TextView readButton;

        public void bind(HomesInfo.TopsBean item){
            titleView.setText(item.name);
            briefView.setText(item.brief);
            // Only finish == 1 counts as finished; any other value shows unfinished.
            statusView.setText(item.finish == 1?R.string.novel_status_finish:R.string.novel_status_unfinish);
            categoryView.setText(item.category);
            ratingBar.setRating(item.star);
            chapterCountView.setText(chapterCountView.getContext().getString(R.string.days_can_read_time_text , item.theNewChapter));

            readButton.setOnClickListener(v -> {
                // Clears the shared item list before opening the reader from the library.
                ModeSwitchingStore.getInstance().setItems((ArrayList) null);
                ReaderActivity.startReaderFromLibrary(v.getContext(), item.bid, true);
            });
        }
    }

}

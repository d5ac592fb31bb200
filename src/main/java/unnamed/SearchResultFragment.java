/*
 * Shows search results as a list. The base list fragment gets a book list adapter, a search data
 * source as its presenter and an item decoration, and newInstance packs the filter and search key
 * into the fragment's arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.teltavik.protobuf.jprotos.search.SearchResponse;
import com.teltavik.reader.ui.base.BaseListFragment;
import com.teltavik.reader.ui.common.BookListAdapter;

/**
 * SearchResultFragment is used to display the search results of the search
 * function.
 */
public class SearchResultFragment extends BaseListFragment<SearchResultView, BaseRequestPresenter<SearchResultView, SearchResponse.SearchResp>, SearchResponse.SearchResp, DisplayItem> implements SearchResultView {

    public static Fragment newInstance(final int filter, final String key) {
        final Fragment fragment = new SearchResultFragment();
        final Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the values survive the system re-creating the fragment.
        bundle.putInt("filter", filter);
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder2<DisplayItem>, DisplayItem> createAdapter() {
        return new BookListAdapter<>(getContext());
    }

    @Override
    public BaseRequestPresenter<SearchResultView, SearchResponse.SearchResp> createPresenter() {
        return new SearchDataSource();
    }

    @Override
    public void initViews(View view) {
        // Super runs first so the base list is set up before the decoration is added.
        super.initViews(view);
        addItemDecoration(new ListSetting(1, 10));
    }
}

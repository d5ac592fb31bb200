/*
 * Applies a search answer to the view of a SearchDataSource, with the append flag fixed when the
 * callback is created.
 */
package unnamed;

import android.text.TextUtils;

import com.teltavik.protobuf.jprotos.search.SearchResponse;

public class SearchResultCallback implements Consumer<ResponseWrapper<SearchResponse.SearchResp>> {
	public final boolean append;
	public final SearchDataSource presenter;

	public SearchResultCallback(SearchDataSource presenter, boolean append) {
		this.presenter = presenter;
		this.append = append;
	}

	@Override
	public void accept(ResponseWrapper<SearchResponse.SearchResp> result) {
		// Cleared first, so every path except a successful answer with a scroll id leaves hasMore
		// false.
		SearchDataSource.setHasMore(this.presenter, false);
		if (this.presenter.getView() != null) {
			if (result != null && result.getValue() != null && result.getValue().getStatus() == 1) {
				// The append flag is passed only when the stored keyword is empty.
				if (TextUtils.isEmpty(SearchDataSource.readKeyword(this.presenter))) {
					this.presenter.getView().showItems(BookListItem.fromSearchBooks(result.getValue().getBooksList()), this.append);
				} else {
					this.presenter.getView().showItems(BookListItem.fromSearchBooks(result.getValue().getBooksList()));
				}
				// The scroll id is stored through setKeyword, and hasMore is true only when that
				// id is non-empty.
				SearchDataSource.setKeyword(this.presenter, result.getValue().getScrollId());
				SearchDataSource.setHasMore(this.presenter, !TextUtils.isEmpty(result.getValue().getScrollId()));
			} else {
				this.presenter.getView().showError(new Exception("unknown error"), TextUtils.isEmpty(SearchDataSource.getKeyword(this.presenter)), this.append);
			}
		}
	}
}

package unnamed;

import android.text.TextUtils;

import com.teltavik.protobuf.jprotos.search.SearchResponse;

public class SearchResultCallback implements ErrorConsumer5<Result3<SearchResponse.SearchResp>> {
	public final boolean append;
	public final SearchDataSource presenter;

	public SearchResultCallback(SearchDataSource presenter, boolean append) {
		this.presenter = presenter;
		this.append = append;
	}

	@Override
	public void accept(Result3<SearchResponse.SearchResp> result) {
		// hasMore is cleared first, so an error or a detached view leaves paging stopped.
		SearchDataSource.setHasMore(this.presenter, false);
		if (this.presenter.getView() != null) {
			// Only code 1 counts as success. A null result or any other code shows a generic
			// error.
			if (result != null && result.getData() != null && result.getData().getCode() == 1) {
				// With an empty keyword copy the results are shown, replacing or appending as
				// append says. Otherwise they are appended.
				if (TextUtils.isEmpty(SearchDataSource.getKeywordCopy(this.presenter))) {
					((SearchResultView) this.presenter.getView()).showResults(BookInfo2.fromProtos(result.getData().getBooksList()), this.append);
				} else {
					((SearchResultView) this.presenter.getView()).appendResults(BookInfo2.fromProtos(result.getData().getBooksList()));
				}
				SearchDataSource.setHasMore(this.presenter, result.hasMore());
			} else {
				this.presenter.getView().showError(new Exception("unknown error"), TextUtils.isEmpty(SearchDataSource.getKeyword(this.presenter)), this.append);
			}
		}
	}
}

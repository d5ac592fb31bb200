/*
 * Builds paged search requests for a presenter. hasMore decides whether the stored scroll id is
 * offered as the next cursor, and the static accessors let other code update both values.
 * createObservable validates the key, picks the scroll id and calls the repository's book search.
 * createObserver hands each response to a callback that carries the refresh flag.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import rx.Observable;

import com.teltavik.protobuf.jprotos.search.SearchRequest;
import com.teltavik.protobuf.jprotos.search.SearchResponse;

/**
 * Loads search results page by page.
 */
public class SearchDataSource extends BaseRequestPresenter<SearchResultView, SearchResponse.SearchResp> {
    /** Scroll id of the next page, from the last answer. */
    public String keyword;
    public boolean hasMore;

    @Override
    public String getNextCursor() {
        // Without more pages the cursor is null, even if a scroll id is still stored.
        return hasMore ? keyword : null;
    }


    public static boolean setHasMore(SearchDataSource source, boolean hasMore) {
        source.hasMore = hasMore;
        return hasMore;
    }

    public static String getKeyword(SearchDataSource source) {
        return source.keyword;
    }

    public static String readKeyword(SearchDataSource source) {
        return source.keyword;
    }

    public static String setKeyword(SearchDataSource source, String keyword) {
        source.keyword = keyword;
        return keyword;
    }

    @Override
    public Observable<ResponseWrapper<SearchResponse.SearchResp>> createObservable(Bundle params, boolean pullToRefresh) {
        int filter = params.getInt("filter");
        String key = params.getString("key");

        // A null or empty key fails the stream at once, before any request is sent.
        if (TextUtils.isEmpty(key)) {
            return Observable.error(new Exception("Key cannot be empty!!"));
        }

        SearchRequest.SearchReq.Builder build = SearchRequest.SearchReq.newBuilder()
                .setFilter(filter).setKey(key);
        if (!TextUtils.isEmpty(keyword)) {
            String scrollId;
            // A refresh restarts from the first page: an empty scroll id is sent and the stored
            // one is cleared.
            if (pullToRefresh) {
                scrollId = "";
                keyword = "";
            } else {
                scrollId = keyword;
            }
            build.setScrollId(scrollId).build();
        } else {
            // With no stored scroll id, the request starts from "0".
            build.setScrollId(String.valueOf(0)).build();
        }

        SearchRequest.SearchReq req = build.build();

        // Request mode: 0 on refresh, 2 when loading more.
        int method = pullToRefresh ? 0 : 2;
        return repository.searchBooks(req, method);
    }

    @Override
    public Consumer<ResponseWrapper<SearchResponse.SearchResp>> createObserver(Bundle params, boolean pullToRefresh) {
        return new SearchResultCallback(this, pullToRefresh);
    }
}

package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import rx.Observable;

/**
 * Presenter of a paged list. A subclass builds the request for the screen's arguments
 * (createObservable) and the callback that shows a page (createObserver); getNextCursor is the
 * marker of the next page, empty when there is none.
 */
public abstract class ListPresenter<V extends PagedListView, RESP> extends RxPresenter<V> {
    public boolean loading;

    public abstract Observable<ResponseWrapper<RESP>> createObservable(Bundle params, boolean refresh);

    public abstract Consumer<ResponseWrapper<RESP>> createObserver(Bundle params, boolean refresh);

    public abstract String getNextCursor();

    public boolean isLoading() {
        return loading;
    }

    public void loadData(Bundle params, boolean refresh) {
        load(params, refresh);
    }

    public void loadMore(Bundle params) {
        load(params, false);
    }

    public final void load(Bundle params, boolean refresh) {
        loading = true;
        Consumer<ResponseWrapper<RESP>> observer = createObserver(params, refresh);
        getSubscriptions().add(createObservable(params, refresh)
                .compose(this.<ResponseWrapper<RESP>>getTransformer())
                .subscribe(result -> {
                    loading = false;
                    observer.accept(result);
                }, e -> {
                    loading = false;
                    Analytics.logError(e);
                    if (getView() != null) {
                        getView().showError(e, TextUtils.isEmpty(getNextCursor()), refresh);
                    }
                }));
    }
}

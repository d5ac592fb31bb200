package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltavik.protobuf.jprotos.search.SearchSuggestRequest;
import com.teltavik.reader.ui.user.model.UserProfile;

import java.util.List;

import rx.Observable;

/**
 * Presenter of the search screen: the saved queries (SEARCH_HISTORY in the local database, given
 * as dao by the component), the server's suggestions for the typed text (search/api/suggest) and
 * the saving and deleting of queries.
 */
public class CursorConsumer extends BaseLoadPresenter<SearchMvpView> {
    public Dao dao;

    @Override
    public void attach(SearchMvpView view) {
        super.attach(view);
        ((ComponentInjector) ServiceLocator.getSystemComponent(view.getContext())).inject(this);
        refresh();
    }

    public final SQLiteDatabase getDatabase() {
        return DaoImpl.getDatabase((DaoImpl) dao);
    }

    /** Shows every saved query, newest first. */
    public void refresh() {
        getSubscriptions().add(Observable.fromCallable(() -> getDatabase().query("SEARCH_HISTORY", null, null, null, null, null, "_id DESC"))
                .compose(this.<Cursor>getTransformer())
                .subscribe(new CursorCloser(this), new SearchErrorHandler(this)));
    }

    /** The input was cleared: the saved queries are shown again. */
    public void clearSuggestions() {
        refresh();
    }

    /** Asks the server for suggestions for the typed text and shows them as a "text" cursor. */
    public void loadSuggestions(String text) {
        UserProfile profile = SessionManager.getInstance().getCurrentProfile();
        SearchSuggestRequest.SearchSuggestReq req = SearchSuggestRequest.SearchSuggestReq.newBuilder()
                .setKey(text)
                .setUserId(profile == null ? 0 : profile.getUserId())
                .build();
        getSubscriptions().add(repository.suggest(req)
                .map(resp -> toCursor(resp.getItemsList()))
                .compose(this.<Cursor>getTransformer())
                .subscribe(cursor -> {
                    if (getView() != null) {
                        getView().showHistorySuggestions(cursor);
                    }
                }, new SuggestionErrorHandler(this)));
    }

    public static Cursor toCursor(List<String> items) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "text"});
        int id = 0;
        for (String item : items) {
            cursor.addRow(new Object[]{id++, item});
        }
        return cursor;
    }

    /** Saves a submitted query once (SearchHistoryInsertTask drops the older copies). */
    public void saveQuery(String query) {
        getSubscriptions().add(Observable.fromCallable(new SearchHistoryInsertTask((DaoImpl) dao, query))
                .compose(this.<Boolean>getTransformer())
                .subscribe(new IgnoringBooleanCallback(this), new SearchErrorHandler(this)));
    }

    /** Deletes the saved query with this row id, then shows the list again. */
    public void deleteHistory(int id) {
        getSubscriptions().add(Observable.fromCallable(() -> getDatabase().delete("SEARCH_HISTORY", "_id = ?", new String[]{String.valueOf(id)}) > 0)
                .compose(this.<Boolean>getTransformer())
                .subscribe(new ToggleObserver(this), new SearchErrorHandler(this)));
    }

    @Override
    public void showMessageRes(int resId) {
        if (getView() != null) {
            getView().showMessage(resId);
        }
    }

    @Override
    public void showMessage(String content) {
    }

    @Override
    public void showError(String content) {
    }

    @Override
    public void hideLoading() {
    }
}

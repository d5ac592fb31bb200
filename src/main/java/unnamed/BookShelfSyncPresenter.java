/*
 * Presenter for the bookshelf screen. A refresh starts two background loads, the local book scan
 * and the server shelf request, each filling its own list, and a separate thread runs a merge task
 * over both lists; the latch and the selected-book list are shared with those callbacks. Other
 * operations request the read-task state and send a book action for one book, reading the current
 * user from the session.
 */
package unnamed;

import android.os.Handler;

import com.teltavik.protobuf.jprotos.book.BookActionRequest;
import com.teltavik.protobuf.jprotos.book.BookShelfRequest;
import com.teltavik.protobuf.jprotos.book.BookShelfResponse;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.ReadTaskInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BookShelfSyncPresenter extends PagedView<BookShelfView> {
    /**
     * Guards refresh: compareAndSet lets only a caller that finds it false start a load; this
     * class never sets it back to false.
     */
    public AtomicBoolean loadStarted = new AtomicBoolean(false);
    public UserProfile userProfile;
    /**
     * Created with a count of two on each refresh, matching the two loads started there.
     */
    public CountDownLatch latch;
    public List<ShelfBook> selectedBooks;
    public Handler handler = new Handler();

    public BookShelfSyncPresenter() {
        userProfile = SessionManager.getInstance().getCurrentProfile();
    }

    public static void callPostError(BookShelfSyncPresenter presenter, Throwable throwable, boolean full, int size) {
        presenter.postError(throwable, full, size);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Read-task request for the current user; results and errors go to the two callbacks on
        // the schedulers the provider applies.
        getSubscriptions().add(domainService.getReadTask(new ReadTaskInfo.Req(SessionManager.getInstance().
                        getCurrentProfile().getUserId()),
                SessionManager.getInstance().getToken()).compose(SchedulerProvider.applySchedulers())
                .subscribe(new ReadTaskCallback(this), new ReadTaskErrorAction(this)));
    }

    @Override
    public void showRefreshing(boolean full) {
        userProfile = SessionManager.getInstance().getCurrentProfile();
        if (loadStarted.compareAndSet(false, true)) {
            ArrayList localBooks = new ArrayList<>();
            ArrayList shelfBooks = new ArrayList<>();
            // A fresh list on each refresh; the clear right after has nothing to remove.
            selectedBooks = new ArrayList<>();
            selectedBooks.clear();
            latch = new CountDownLatch(2);
            if (getView() != null) {
                getView().showLoading(full);
            }
            // Runs on an io thread; the callback receives the list it fills.
            BookManager.getInstance().loadBooks().subscribeOn(Schedulers.io())
                    .subscribe(new LocalBookScanCallback(this, localBooks), new ErrorCountdownAction(this));

            fetchBookShelf().subscribeOn(Schedulers.io())
                    .subscribe(new BookShelfCallback(this, shelfBooks), new ShelfErrorAction(this));

            // The merge task gets both lists while the loads may still be running, on a plain
            // thread rather than an Rx scheduler.
            Thread thread = new Thread(new ListMergeTask(this, localBooks, shelfBooks, full));
            thread.start();

        }
    }

    @Override
    public void showEmpty() {
        userProfile = SessionManager.getInstance().getCurrentProfile();
    }

    public Observable<BookShelfResponse.BookShelfResp> fetchBookShelf() {
        String token = SessionManager.getInstance().getToken();
        // Shelf type 0 for the current profile's user; the session token goes along with the
        // request.
        BookShelfRequest.BookShelfReq req = BookShelfRequest.BookShelfReq.newBuilder()
                .setType(0)
                .setUserId(userProfile.getUserId()).build();
        return repository.fetchBookShelf(req, token);
    }

    /**
     * The flag and size are not used; only the error is posted, so the notifier runs on the thread
     * whose looper the handler was created on, the one that built this presenter.
     */
    public final void postError(Throwable throwable, boolean full, int size) {
        handler.post(new ErrorNotifier(this, throwable));
    }

    @Override
    public void bindState(ShelfBook bookInfo) {
        userProfile = SessionManager.getInstance().getCurrentProfile();
        // Loading is shown before the request; the result is delivered on the main thread.
        getView().showLoading(true);
        String token = SessionManager.getInstance().getToken();
        // Action code 2 for the given book and current user; the outcome goes to the delete
        // callback or the error consumer.
        BookActionRequest.BookActionReq req = BookActionRequest.BookActionReq.newBuilder()
                .setAction(2)
                .setBookId(bookInfo.getBookId())
                .setUserId(userProfile.getUserId()).build();
        repository.bookInfoOper(req, token).subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new ShelfDeleteCallback(this, bookInfo), new ErrorReportingConsumer(this));
    }

}

package unnamed;

import com.teltavik.protobuf.jprotos.book.BookActionRequest;
import com.teltavik.source.bean.NotifyReadInfo;

import rx.schedulers.Schedulers;

/**
 * The reader's presenter: adds the open book to the shelf (footer tap, or confirming on exit) and
 * reports the reading time.
 */
public class ReaderPresenterImpl extends ReaderPresenter<ReaderViewListener> {
    public final int bookId;

    public ReaderPresenterImpl(int bookId) {
        this.bookId = bookId;
    }

    /** Adds the book to the user's shelf. */
    @Override
    public void refresh() {
        BookActionRequest.BookActionReq req = BookActionRequest.BookActionReq.newBuilder()
                .setAction(1)
                .setBookId(bookId)
                .setType(2)
                .setUserId(SessionManager.getInstance().getCurrentProfile().getUserId())
                .build();
        getSubscriptions().add(repository.bookInfoOper(req, SessionManager.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(resp -> {
                    if (resp.getStatus() == 1) {
                        BookshelfManager.getInstance().addBook(bookId);
                        EventBus.getDefault().postWithTag(true, "add_to_library");
                    }
                }, Throwable::printStackTrace));
    }

    /** The reader has no comments. */
    @Override
    public void loadComments(int page) {
    }

    /** Leaving the reader with "add to library" confirmed. */
    public void onExitConfirmed() {
        refresh();
    }

    /** Reports the minutes read today; the reply holds the next goal and the coins earned. */
    public void notifyReadTime(int minutes) {
        domainService.notifyRead(new NotifyReadInfo.Req(SessionManager.getInstance().getCurrentProfile().getUserId(), minutes),
                SessionManager.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new ReadTimeCallback(this), Throwable::printStackTrace);
    }
}

/*
 * Drives a book detail screen: loadData starts two independent requests, one for the details and
 * one for the chapter list, caches the results in fields and pushes them to the attached view. The
 * user field holds a profile from SessionManager, re-read by loadData, removeFromLibrary and
 * refreshUser, and is used when requests are built. Adding to the library and toggling the like go
 * to the backend; on success they update the cached flags, the view, the shelf cache and
 * analytics.
 */
package unnamed;

import com.squareup.picasso.Picasso;
import android.os.Bundle;

import com.teltavik.protobuf.jprotos.book.BookActionRequest;
import com.teltavik.reader.ui.reader.ReaderActivity;
import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.BookDetailsInfo;
import com.teltavik.source.bean.ContentInfo;
import com.teltavik.source.bean.GoodInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BookDetailsPresenter extends RxPresenter<BookDetailView> {
    public int bookId;
    /**
     * True when the user likes the book; set from the details response and flipped by a successful
     * toggleGood.
     */
    public boolean isGood;
    public BookDetailsInfo.Resp details;
    /**
     * Starts true and is recomputed by readBook.
     */
    public boolean inLibrary;
    /**
     * Blocks overlapping like requests; it is cleared when a toggle response arrives.
     */
    public boolean goodPending = false;
    public UserProfile user;
    public boolean isAddBook = true;

    public BookDetailsPresenter(int bookId) {
        this.bookId = bookId;
        this.inLibrary = true;
        user = SessionManager.getInstance().getCurrentProfile();
    }

    /**
     * The profile is re-read first so both requests use the current user; forceRefresh is handed
     * on to showDetail.
     */
    public void loadData(boolean forceRefresh) {
        user = SessionManager.getInstance().getCurrentProfile();
        getSubscriptions().add(requestBookDetails(forceRefresh)
                .compose(getTransformer())
                .subscribe(resp -> onResponse(resp, forceRefresh), Analytics::logError));
        getSubscriptions().add(requestContents()
                .compose(getTransformer())
                .subscribe(this::onContentsLoaded, Analytics::logError));
    }

    /**
     * The chapter items are stored in ModeSwitchingStore, and the view gets a second list built
     * from the same response, which renumbers the same chapter objects with the same positions.
     */
    private void onContentsLoaded(ContentInfo.Resp resp) {
        ArrayList chapters = toChapterList(resp);
        ModeSwitchingStore.getInstance().setItems(chapters);
        if (getView() != null) getView().showChapters((List) toChapterList(resp));
    }

    /**
     * Numbers chapters from 1 in response order, writes each position into its chapter object and
     * wraps the chapter in a ContentItem; an empty response gives an empty list.
     */
    public final ArrayList<? extends ProgressItem> toChapterList(ContentInfo.Resp resp) {
        ArrayList<ProgressItem> chapters = new ArrayList<>();
        int index = 0;
        for (ContentInfo.Chapter chapter : resp.chapters) {
            index++;
            chapter.position = index;
            chapters.add(new ContentItem(chapter));
        }
        return chapters;
    }

    private void onResponse(BookDetailsInfo.Resp resp, boolean forceRefresh) {
        this.details = resp;
        // Only an isgood value of 1 counts as liked.
        this.isGood = resp.getIsgood() == 1;

        this.isAddBook = resp.isAddBook();

        if (getView() != null) getView().showDetail(resp, forceRefresh);
    }

    public void addToLibrary() {
        // A default user is sent to login instead of making the request.
        if (user.isDefaultUser()) {
            if (getView() != null) {
                Navigator.startLogin(getView().getContext());
            }
            return;
        }

        if (getView() != null) getView().setLoading(true);
        String token = SessionManager.getInstance().getToken();
        // Adding uses action 1 with type 2, while removeFromLibrary sends action 2 with no type.
        BookActionRequest.BookActionReq request = BookActionRequest.BookActionReq.newBuilder()
                .setAction(1)
                .setBookId(bookId)
                .setType(2)
                .setUserId(user.getUserId())
                .build();
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the view is touched.
        repository.bookInfoOper(request, token)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(resp -> {
                    if (resp.getStatus() == 1) {

                        // details is null if the details response hasn't arrived yet; in that case
                        // only the flag in the later response applies.
                        if (details != null) {
                            details.setAddBook(true);
                        }

                        // The bookshelf cache and the event run only while a view is attached.
                        // The analytics event is sent either way.
                        if (getView() != null) {
                            // showStatus gets 0 on success, and 1 for any other status or an
                            // error.
                            getView().showStatus(0);
                            EventBus.getDefault().postWithTag(true, "add_to_library");
                            BookshelfManager manager = BookshelfManager.getInstance();
                            manager.addBook(bookId);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("bookId", bookId);
                        if (user != null) {
                            bundle.putLong("userId", user.getUserId());
                        }
                        // A Bundle is passed, so toBundle copies it as it is and does not add its
                        // own userId.
                        Analytics.getInstance().logEvent("add_to_library",
                                bundle);
                    } else {
                        if (getView() != null) getView().showStatus(1);
                    }

                }, e -> {
                    if (getView() != null) getView().showStatus(1);
                });
    }

    public void toggleGood() {
        // Taps are ignored while a toggle is in flight.
        if (goodPending) return;
        goodPending = true;

        // Requests the opposite state, 0 when isGood is true and 1 otherwise, using the session's
        // current profile rather than the cached user.
        domainService.good(new GoodInfo.Req(bookId, isGood ? 0 : 1, SessionManager.getInstance().getCurrentProfile().getUserId()), SessionManager.getInstance().getToken())
                .compose(getTransformer())
                .subscribe(resp -> {
                    if (resp.status == 1) {
                        if (getView() != null) {
                            // The assignment flips isGood before setFavorite receives it, so the
                            // view gets the new state.
                            getView().setFavorite(isGood = !isGood, resp.good);
                        }
                    }
                    // Reset for any response, including a status other than 1, which leaves isGood
                    // unchanged.
                    goodPending = false;
                }, new LoadErrorConsumer(this));

    }

    /**
     * Reads the cached user directly, whereas requestBookDetails falls back to userId 0 when the
     * profile is null.
     */
    public final Observable<ContentInfo.Resp> requestContents() {
        ContentInfo.Req request = ContentInfo.Req.create(user.getUserId(), bookId);
        return domainService.getContents(request);
    }

    public final Observable<BookDetailsInfo.Resp> requestBookDetails(boolean forceRefresh) {
        long userId = 0;
        if (user != null) {
            userId = user.getUserId();
        }
        BookDetailsInfo.Req request = new BookDetailsInfo.Req(userId, bookId);

        return domainService.getBookDetails(request);
    }

    /**
     * The profile is re-read before the request is built; DeleteShelfCallback handles the response
     * and ErrorPresenterHandler handles failures.
     */
    public void removeFromLibrary() {
        user = SessionManager.getInstance().getCurrentProfile();
        if (getView() != null) getView().setLoading(true);
        String token = SessionManager.getInstance().getToken();
        BookActionRequest.BookActionReq request = BookActionRequest.BookActionReq.newBuilder()
                .setAction(2)
                .setBookId(bookId)
                .setUserId(user.getUserId())
                .build();
        repository.bookInfoOper(request, token)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new DeleteShelfCallback(this), new ErrorPresenterHandler(this));

    }

    /**
     * The readBook event is logged whether or not the book is found in ModeSwitchingStore; only
     * the opening of the reader depends on that check.
     */
    public void readBook() {
        inLibrary = ModeSwitchingStore.getInstance().hasItem(bookId);

        if (inLibrary) {
            // With no details loaded yet, the book is treated as added.
            ReaderActivity.startReaderFromLibrary(getView().getContext(),
                    bookId,
                    details == null || details.isAddBook());
        }

        Bundle bundle = new Bundle();
        bundle.putLong("userId", user.getUserId());

        bundle.putInt("bookId", bookId);
        Analytics.getInstance().logEvent("readBook", bundle);
    }

    public void refreshUser() {
        user = SessionManager.getInstance().getCurrentProfile();
    }
}

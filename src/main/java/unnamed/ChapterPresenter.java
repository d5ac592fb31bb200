/*
 * Holds a book's chapter list and decides how each chapter is opened: chapters that report isRead
 * go through a purchase path, and the rest are loaded as content. The setTag and setSource methods
 * step to the previous or next chapter through findChapterAt, and openItem and openPath open a
 * chapter directly; all of them end in handleChapter. The loading flag is shared state:
 * loadContent sets it, and while it is set handleChapter does nothing. Call attach before any
 * request, because it supplies api and context. Set sourceType through prepare or hasItem, because
 * every request reads it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.BuyInfo;
import com.teltavik.source.bean.ChapInfo;
import com.teltavik.source.bean.ContentInfo;

import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ChapterPresenter implements BookSource {
    public long bookId;
    public Context context;
    public ArrayList<? extends ProgressItem> chapters;
    public Listener listener;
    public boolean loading;
    public ApiService api;
    public int sourceType;

    /**
     * Static bridge to buildChapterList for code outside this class.
     */
    public static ArrayList buildChapters(ChapterPresenter presenter, ContentInfo.Resp resp) {
        return presenter.buildChapterList(resp);
    }

    @Override
    public void prepare(int sourceType) throws IOException {
        this.sourceType = sourceType;
    }

    /**
     * Builds the request from the current session user's id and sourceType; api must already be
     * set by attach.
     */
    public final Observable<ContentInfo.Resp> requestContents() {
        return api.getContents(ContentInfo.Req.create(SessionManager.getInstance().getCurrentProfile().getUserId(), this.sourceType));
    }

    public static int getSourceType(ChapterPresenter presenter) {
        return presenter.sourceType;
    }

    public static ProgressItem findChapter(ChapterPresenter presenter, long timestamp, int distance) {
        return presenter.findChapterAt(timestamp, distance);
    }

    /**
     * Returns the value it stores, so a caller can set the flag and use the result in one
     * expression.
     */
    public static boolean setLoading(ChapterPresenter presenter, boolean loading) {
        presenter.loading = loading;
        return loading;
    }

    @Override
    public void setPosition(long id) {
        this.bookId = id;
    }

    @Override
    public void attach(Context context) {
        // The application context is kept so the presenter does not hold the caller's Context
        // alive.
        this.context = context.getApplicationContext();
        AppComponent component = (AppComponent) ServiceLocator.getSystemComponent(context);
        this.api = component.getApiService();
    }

    /**
     * Numbers chapters from 1 in response order, writing the number into each chapter object
     * before wrapping it; for example, three chapters get positions 1, 2 and 3, and an empty
     * response gives an empty list.
     */
    public final ArrayList<? extends ProgressItem> buildChapterList(ContentInfo.Resp resp) {
        ArrayList<ContentItem> chapterItems = new ArrayList<>();
        int c = 0;
        for (ContentInfo.Chapter chapter : resp.chapters) {
            c++;
            chapter.position = c;
            chapterItems.add(new ContentItem(chapter));
        }
        return chapterItems;
    }

    @Override
    public void setTag(String chapterId) {
        // Distance -1 asks for the previous chapter; a chapterId that is not a number throws
        // NumberFormatException.
        ProgressItem chapter = findChapterAt(Long.parseLong(chapterId), -1);
        if (chapter == null) {
            // A null chapter still goes to handleChapter below, which returns at once on null.
            Toast.makeText(this.context, R.string.book_detail_chap_first_anime_tip, 0).show();
        }
        handleChapter(chapter, false);
    }

    @Override
    public boolean hasItem(int sourceId) {
        // Only records the source type; the answer is true for every id.
        this.sourceType = sourceId;
        return true;
    }

    @Override
    public void setSource(String chapterId) {
        ProgressItem chapter = findChapterAt(Long.parseLong(chapterId), 1);
        if (chapter == null) {
            // The "end_chap" event carries the id of the chapter the reader is on.
            EventBus.getDefault().postWithTag(chapterId, "end_chap");
            Toast.makeText(this.context, R.string.book_detail_chap_last_anime_tip, 0).show();
        }
        handleChapter(chapter, true);
    }

    /**
     * Always returns null. For a purchase chapter, guests get onEnd; otherwise the chapter is
     * bought at once only if auto-buy is on and coins suffice. For example, a price of 5 with 3
     * coins asks the listener to confirm, while 10 coins with auto-buy on calls fetch with channel
     * 0.
     */
    public final CodeBlock handleChapter(ProgressItem chapter, boolean openToRead) {
        if (chapter == null || this.loading) {
            return null;
        }
        long chapterId = chapter.getTimestamp();
        if (chapter.isRead()) {
            boolean payAutomatically = BookConfigPrefs.getBoolean(this.context, "chap.auto.buy");
            UserProfile userProfile = SessionManager.getInstance().getCurrentProfile();
            if (userProfile.isDefaultUser()) {
                notifyEnd();
            } else {
                int payCoins = chapter.getCount();
                int userCoins = userProfile.getCoins();
                if (userCoins < payCoins || !payAutomatically) {
                    Listener listener = this.listener;
                    if (listener != null) {
                        listener.onBuyRequired(chapter, openToRead);
                    }
                } else {
                    fetch(chapter, 0, openToRead);
                }
            }
        } else {
            loadContent(chapterId, openToRead);
        }
        return null;
    }

    @Override
    public void fetch(ProgressItem chapter, int channel, boolean openToRead) {
        long id = chapter.getTimestamp();
        // Without a listener no purchase request is sent, since progress and results are reported
        // through it.
        if (this.listener != null) {
            this.listener.showLoading();
            // The request runs on an io thread and its result is delivered on the main thread.
            requestBuy(id).subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new BuyChapterCallback(this, id, chapter, channel, openToRead), new BuyChapterErrorHandler(this));
        }
    }

    public final Observable<BuyInfo.Resp> requestBuy(long chapterId) {
        return this.api.reqBuy(new BuyInfo.Req(this.bookId, this.sourceType, chapterId));
    }

    @Override
    public CodeBlock openItem(ProgressItem chapter) throws Exception {
        return handleChapter(chapter, true);
    }

    @Override
    public ArrayList<? extends ProgressItem> getItems() {
        // While chapters is null, each call starts a request and returns null; the list is
        // available only after setItems stores it.
        if (this.chapters == null) {
            requestContents().subscribe(new ContentsCallback(this), new ErrorClearer(this));
        }
        return this.chapters;
    }

    /**
     * Distance 0 returns the matching chapter, 1 the next and -1 the previous; other values also
     * return the match. With timestamps [10, 20, 30], findChapterAt(20, 1) gives 30 and
     * findChapterAt(10, -1) gives null. A missing match, a null list or an empty list also give
     * null.
     */
    public final ProgressItem findChapterAt(long timestamp, int distance) {
        ArrayList<? extends ProgressItem> arrayList = this.chapters;
        if (arrayList != null && !arrayList.isEmpty()) {
            int size = this.chapters.size();
            for (int j = 0; j < size; j++) {
                if (this.chapters.get(j).getTimestamp() == timestamp) {
                    if (distance != 1) {
                        if (distance == -1) {
                            if (j == 0) {
                                return null;
                            }
                            return this.chapters.get(j + distance);
                        }
                    } else if (j == size - 1) {
                        return null;
                    } else {
                        return this.chapters.get(j + distance);
                    }
                    return this.chapters.get(j);
                }
            }
        }
        return null;
    }

    @Override
    public void addListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public CodeBlock openPath(String chapterId, boolean internal) throws Exception {
        long timestamp = 0;
        try {
            // An id that cannot be parsed falls back to timestamp 0, which then goes through the
            // same lookup.
            timestamp = Long.parseLong(chapterId);
        } catch (Exception exception) {
        }
        ProgressItem chapter = findChapterAt(timestamp, 0);
        if (internal && chapter == null) {
            // Falls back to the first chapter; a null or empty list throws here.
            chapter = this.chapters.get(0);
        }
        return handleChapter(chapter, true);
    }

    @Override
    public void setItems(ArrayList<? extends ProgressItem> contents) {
        this.chapters = contents;
    }

    public final void loadContent(long chapterId, boolean openToRead) {
        // The page cache is keyed by the id as a string; a chapter already in it is not requested
        // again.
        if (!BookPageFactory.getInstance().hasChapter("" + chapterId)) {
            // Set before the request so that further handleChapter calls are ignored while it is
            // pending.
            this.loading = true;
            Listener listener = this.listener;
            if (listener != null) {
                listener.showLoading();
                requestChapter(chapterId).observeOn(SchedulerProvider.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ChapterLoadCallback(this, openToRead), new ChapterLoadErrorHandler(this));
            }
        }
    }

    public final Observable<ChapInfo.Resp> requestChapter(long chapterId) {
        return this.api.getChapter(new ChapInfo.Req(this.bookId, this.sourceType, chapterId));
    }

    /**
     * Called for guest users who reach a purchase chapter.
     */
    public void notifyEnd() {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onEnd();
        }
    }
}

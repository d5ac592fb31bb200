package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Where the reader gets a book's chapters from: a local EPUB (BookManager) or the server
 * (ChapterPresenter); ModeSwitchingStore forwards to one of them.
 */
public interface BookSource {
    void setItems(ArrayList<? extends ProgressItem> items);

    void setPosition(long position);

    boolean hasItem(int index);

    /** Loads the chapter before the given one. */
    void setTag(String chapterId);

    void attach(Context context);

    ArrayList<? extends ProgressItem> getItems();

    void prepare(int index) throws IOException;

    CodeBlock openPath(String chapterId, boolean fallback) throws Exception;

    CodeBlock openItem(ProgressItem item) throws Exception;

    /** Loads the chapter after the given one. */
    void setSource(String chapterId);

    void addListener(Listener listener);

    /** Buys the chapter (channel 0 by the reader, 1 by an ad), then opens it. */
    void fetch(ProgressItem item, int channel, boolean openToRead);

    /** What the reader is told while chapters load and are bought. */
    interface Listener {
        void showLoading();

        void onEnd();

        void onError(int code, String message);

        /** A chapter arrived and was added to the page factory. */
        void onLoaded();

        void onBuyRequired(ProgressItem chapter, boolean openToRead);

        void onBuyCompleted(boolean success);

        void onBuyFailed(int code, String message);
    }
}

/*
 * Handles a chapter reply by clearing the presenter's loading flag, then either reporting failure
 * to the listener or wrapping the text in a CodeBlock keyed by chapter id for the shared
 * BookPageFactory and telling the listener it loaded.
 */
package unnamed;

import com.teltavik.source.bean.ChapInfo;

/** A chapter's text arrived: it goes after (or before) the pages already laid out. */
public class ChapterLoadCallback implements Consumer<ChapInfo.Resp> {
    public final ChapterPresenter presenter;
    public final boolean openToRead;

    public ChapterLoadCallback(ChapterPresenter presenter, boolean openToRead) {
        this.presenter = presenter;
        this.openToRead = openToRead;
    }

    @Override
    public void accept(ChapInfo.Resp resp) {
        // The flag is cleared before the checks so that it resets on failure too.
        ChapterPresenter.setLoading(presenter, false);
        // Any status other than 1, or missing text, counts as a failure, and that status goes to
        // onError.
        if (resp.status != 1 || resp.content == null) {
            if (presenter.listener != null) {
                presenter.listener.onError(resp.status, "Loading chapter fail...");
            }
            return;
        }
        CodeBlock block = new CodeBlock(resp.chapterId + "", resp.content);
        if (openToRead) {
            BookPageFactory.getInstance().pushChapter(block);
        } else {
            BookPageFactory.getInstance().appendChapter(block);
        }
        if (presenter.listener != null) {
            presenter.listener.onLoaded();
        }
    }
}

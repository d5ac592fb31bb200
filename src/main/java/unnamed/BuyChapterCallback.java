/*
 * Handles the server reply to a chapter purchase for a ChapterPresenter. On success it marks the
 * chapter, stores the new coin balance and gives the chapter text to the page factory, then
 * notifies the listener and the event bus. Otherwise it reports failure.
 */
package unnamed;

import com.teltavik.reader.ui.user.model.UserProfile;
import com.teltavik.source.bean.BuyInfo;

public class BuyChapterCallback implements Consumer<BuyInfo.Resp> {
    public final boolean autoDownload;
    public final long chapterId;
    public final ProgressItem chapter;
    public final ChapterPresenter presenter;
    public final int source;

    public BuyChapterCallback(ChapterPresenter chapterPresenter, long j, ProgressItem apiChapter, int i, boolean z) {
        this.presenter = chapterPresenter;
        this.chapterId = j;
        this.chapter = apiChapter;
        this.source = i;
        this.autoDownload = z;
    }

    @Override
    public void accept(BuyInfo.Resp resp) {
        // With no listener attached, the reply is dropped entirely, including the coin update.
        if (this.presenter.listener == null) {
            return;
        }
        // Success needs status 1 and a reply for the same chapter id this callback was built for;
        // anything else falls through to the failure report.
        if (resp.status == 1 && resp.chapterId == this.chapterId) {
            this.chapter.setRead(false);
            this.chapter.setLevel(0);
            // Only source 1 reopens the book at this chapter from offset zero; an exception from
            // opening is caught so the rest still runs.
            if (this.source == 1) {
                try {
                    BookPageFactory.getInstance().openBook(this.chapter.getId(), 0.0f, false);
                } catch (Exception e) {
                }
            }
            UserProfile profile = SessionManager.getInstance().getCurrentProfile();
            profile.setCoins(resp.coins);
            SessionManager.getInstance().login(profile);

            CodeBlock block = new CodeBlock(resp.chapterId + "", resp.content);
            // autoDownload chooses pushChapter over appendChapter for the bought text.
            if (autoDownload) {
                BookPageFactory.getInstance().pushChapter(block);
            } else {
                BookPageFactory.getInstance().appendChapter(block);
            }
            this.presenter.listener.onBuyCompleted(true);
            EventBus.getDefault().postWithTag(resp, "buy_chapter");
            return;
        }
        // -5 is the code given to the listener for a rejected or mismatched purchase.
        this.presenter.listener.onBuyFailed(-5, "Buying chapter fail...");
    }
}

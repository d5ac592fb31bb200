package unnamed;

import com.teltavik.source.bean.ContentInfo;

/** The book's chapter list arrived: it becomes the presenter's chapters. */
public class ContentsCallback implements Consumer<ContentInfo.Resp> {
    public final ChapterPresenter presenter;

    public ContentsCallback(ChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ContentInfo.Resp resp) {
        presenter.chapters = ChapterPresenter.buildChapters(presenter, resp);
    }
}

package unnamed;

import com.teltavik.source.bean.TagsBookInfo;

/**
 * Hands a page of a tag's books to the presenter.
 */
public class ResponseConsumer implements Consumer<TagsBookInfo.Resp> {
    public final TagsBookPresenter presenter;

    public ResponseConsumer(TagsBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TagsBookInfo.Resp resp) {
        presenter.handleDomainResult(resp);
    }
}

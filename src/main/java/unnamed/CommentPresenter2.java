package unnamed;

/**
 * Abstract comment presenter. Subclasses supply refresh and page-by-page loading.
 */
public abstract class CommentPresenter2<View extends BaseView>
        extends DomainPresenter2<ReaderViewListener> {

    public abstract void refresh();

    public abstract void loadComments(int page);
}

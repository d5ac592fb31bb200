package unnamed;

/*
 * TagsBookErrorHandler
 * Tells the presenter's view that an error occurred.
 */
public class TagsBookErrorHandler implements Consumer<Throwable> {
    public final TagsBookPresenter presenter;

    public TagsBookErrorHandler(TagsBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        if (presenter.getView() != null) {
            presenter.getView().onError(null, false);
        }
    }
}

package unnamed;

/**
 * A paged list of books shown by a BaseRequestPresenter.
 */
public interface RequestView extends PagedListView<DisplayItem> {
}

package unnamed;

/**
 * The list of books found for a query.
 */
public interface SearchResultView extends RequestView {
}

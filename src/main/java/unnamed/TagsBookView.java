/*
 * View contract for a paged list of DisplayItem entries that adds no members.
 */
package unnamed;

public interface TagsBookView extends PagedListView<DisplayItem> {

}

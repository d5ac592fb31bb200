/*
 * Opens the book of a clicked related search result. It parses the book's string id as an int and
 * passes it with the view's context to Navigator.
 */
package unnamed;

import android.view.View;

import com.teltavik.reader.ui.search.related.SearchRelatedAdapter;
import com.teltavik.source.bean.RelatedInfo;

public class RelatedBookClickListener implements View.OnClickListener {
  public final SearchRelatedAdapter.SearchRelatedHolder searchRelatedHolder;
  public final RelatedInfo.Book book;

  public RelatedBookClickListener(SearchRelatedAdapter.SearchRelatedHolder searchRelatedHolder, RelatedInfo.Book book) {
    this.searchRelatedHolder = searchRelatedHolder;
    this.book = book;
  }

  @Override public void onClick(View view) {
    // Integer.parseInt throws NumberFormatException for an id that is not a decimal int.
    Navigator.openBook(view.getContext(), Integer.parseInt(book.id));
  }
}

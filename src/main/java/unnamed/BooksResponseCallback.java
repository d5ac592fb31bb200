/*
 * Applies a books response to the loader's view: a missing response, missing value or status other
 * than 1 shows an error, and any other response has its books turned into list items and shown,
 * with the response message stored on the loader as the last id.
 */
package unnamed;

import android.text.TextUtils;

import com.teltavik.protobuf.jprotos.book.BooksResponse;

public class BooksResponseCallback implements Consumer<ResponseWrapper<BooksResponse.BooksResp>> {
  public final BooksLoader owner;
  public final boolean refresh;

  public BooksResponseCallback(BooksLoader owner, boolean refresh) {
    this.owner = owner;
    this.refresh = refresh;
  }

  @Override
  public void accept(ResponseWrapper<BooksResponse.BooksResp> result) {
    // Does nothing while the loader has no view, so a response that arrives then is dropped.
    if (owner.getView() != null) {
      if (result == null
        || result.getValue() == null
        || result.getValue().getStatus() != 1) {
        owner.getView().showError(new Exception("unknown error"), TextUtils.isEmpty(BooksLoader.readLastId(owner)), refresh);
      } else {
        // An empty last id selects the overload that also takes the refresh flag.
        if (TextUtils.isEmpty(BooksLoader.getLastId(owner))) {
          owner.getView().showItems(BookListItem.fromBooks(result.getValue().getBooksList()), refresh);
        } else {
          owner.getView().showItems(BookListItem.fromBooks(result.getValue().getBooksList()));
        }

        BooksLoader.setLastId(owner, result.getMessage());
      }
    }
  }
}

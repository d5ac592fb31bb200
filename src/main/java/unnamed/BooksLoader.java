/*
 * Builds the paged books request from bundle parameters, the current user and the stored page
 * marker, and hands answers to a BooksResponseCallback. booksType and booksTypeId keep their
 * previous values when a call's bundle leaves them out, and lastId carries the paging cursor from
 * one call to the next.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import rx.Observable;

import com.teltavik.protobuf.jprotos.book.BooksRequest;
import com.teltavik.protobuf.jprotos.book.BooksResponse;
import com.teltavik.reader.ui.user.model.UserProfile;

public class BooksLoader extends BaseResponseRequest<TagsBookView, BooksResponse.BooksResp> {
	public int booksType;
	/** Marker of the next page, from the last answer. */
	public String lastId;
	public String booksTypeId = "";

	public static String getLastId(BooksLoader loader) {
		return loader.lastId;
	}

	public static String readLastId(BooksLoader loader) {
		return loader.lastId;
	}

	@Override
	public Consumer<ResponseWrapper<BooksResponse.BooksResp>> createObserver(Bundle bundle, boolean refresh) {
		return new BooksResponseCallback(this, refresh);
	}

	public static String setLastId(BooksLoader loader, String lastId) {
		loader.lastId = lastId;
		return lastId;
	}

	@Override
	public Observable<ResponseWrapper<BooksResponse.BooksResp>> createObservable(Bundle params, boolean refresh) {
		if (params.get("books_type") != null) {
			booksType = params.getInt("books_type");
		}

		if (params.get("books_type_id") != null) {
			booksTypeId = params.getString("books_type_id", "");
		}

		UserProfile user = SessionManager.getInstance().getCurrentProfile();
		BooksRequest.BooksReq.Builder builder = BooksRequest.BooksReq.newBuilder();
		builder.setUserId(user.getUserId()).setType(booksType);
		// On refresh with a stored marker, the marker is cleared and an empty last id is sent;
		// with no stored marker no last id is set at all.
		if (!TextUtils.isEmpty(lastId)) {
			// a refresh starts again from the first page
			if (refresh) {
				lastId = "";
			}
			builder.setLastId(lastId).build();
		}

		// The id is added only for types 1 and 4, parsed from the stored string with
		// Integer.valueOf.
		if ((booksType == 1 || booksType == 4) && !TextUtils.isEmpty(booksTypeId)) {
			builder.setId(Integer.valueOf(booksTypeId)).build();
		}

		// Passes 0 to the repository for a refresh and 2 otherwise.
		return repository.fetchBooks(builder.build(), refresh ? 0 : 2);
	}

	@Override
	public String getNextCursor() {
		return lastId;
	}
}

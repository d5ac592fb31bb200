/*
 * Merges scanned local books into a shared list, skipping any whose file is missing. The
 * presenter's latch is counted down once per call, even if an exception occurs, so a waiting
 * thread is released.
 */
package unnamed;

import com.teltavik.reader.ui.bookshelf.model.LocalBook;

import java.util.ArrayList;
import java.util.List;

public class LocalBookScanCallback implements Consumer<List<LocalBook>> {

	public final ArrayList mLocalBooks;
	public final BookShelfSyncPresenter scanner;

	public LocalBookScanCallback(BookShelfSyncPresenter scanner, ArrayList mLocalBooks) {
		this.mLocalBooks = mLocalBooks;
		this.scanner = scanner;
	}

	@Override
	public void accept(List<LocalBook> localBooks) {
		try {
			for (LocalBook localBook : localBooks) {
				if (BookManager.getInstance().isBookFileExists(localBook)){
					// contains and indexOf depend on LocalBook equality.
					if (!mLocalBooks.contains(localBook)) {
						mLocalBooks.add(localBook);
					} else {
						// For a duplicate, a scanned entry with user id 0 has its file deleted.
						// Otherwise, a held entry with user id 0 is swapped for the scanned one
						// and its file deleted. A held entry with a non-zero id is kept.
						if (localBook.getUserId() == 0) {
							FileUtils.deleteFileAtPath(localBook.getPath());
						} else {
							int idx=mLocalBooks.indexOf(localBook);
							LocalBook oldLocalBook=(LocalBook) mLocalBooks.get(idx);
							if (oldLocalBook.getUserId()==0) {
								mLocalBooks.remove(oldLocalBook);
								FileUtils.deleteFileAtPath(oldLocalBook.getPath());
								mLocalBooks.add(localBook);
							}
						}
					}
				}
			}
		} finally {
			scanner.latch.countDown();
		}
	}
}

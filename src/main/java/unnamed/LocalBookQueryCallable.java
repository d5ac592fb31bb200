/*
 * Uses LitePal to load every LocalBook row stored under the current user's id or under userId 0.
 */
package unnamed;

import com.teltavik.reader.ui.bookshelf.model.LocalBook;

import java.util.List;
import java.util.concurrent.Callable;

import org.litepal.LitePal;

public class LocalBookQueryCallable implements Callable<List<LocalBook>> {
    public final BookManager userProvider;
    public LocalBookQueryCallable(BookManager userProvider) {
        this.userProvider = userProvider;
    }
    @Override
    public List<LocalBook> call() throws Exception {
        // The user id is turned into a string to fill the first placeholder, and the literal "0"
        // fills the second.
        return LitePal.where("userId=? or userId=? ", "" + BookManager.userIdOf(this.userProvider), "0").find(LocalBook.class);
    }
}

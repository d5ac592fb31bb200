/*
 * Keeps the bookshelf list in memory as a process-wide singleton, where setBooks stores the
 * caller's list reference and addBook and removeBook change that list in place. Both edits do
 * nothing while no list has been set.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BookshelfManager {

    public static BookshelfManager instance = new BookshelfManager();
    public List<ShelfBook> books;

    public static BookshelfManager getInstance() {
        return instance;
    }

    public void setBooks(List<ShelfBook> books) {
        this.books = books;
    }

    public List<ShelfBook> getBooks() {
        return books;
    }

    /**
     * Removes only the first entry with a matching id.
     */
    public void removeBook(int bookId) {
        if (books == null) return;

        for (Iterator<ShelfBook> iterator = books.iterator(); iterator.hasNext(); ) {
            ShelfBook next = iterator.next();
            if (next.getBookId() == bookId) {
                iterator.remove();
                break;
            }
        }
    }

    public void addBook(int bookId) {
        if (books == null) return;
        // Appends a RemoteBook with blank text fields; existing entries for the same id are not
        // checked.
        books.add(new RemoteBook(bookId, "", "", 1));
    }
}

/*
 * Holds one row of a book list, filled in by static converters from either a shelf book or a
 * search result. The list converters map each element in order through the single-item converters,
 * so the output has the same length and order as the input.
 */
package unnamed;

import com.teltavik.protobuf.jprotos.book.Book;
import com.teltavik.protobuf.jprotos.search.SearchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Only cover and author are read through the DisplayItem overrides; getId, getName and
 * getDescription are this class's own.
 */
public class BookListItem implements DisplayItem {
    public String name;
    public String author;
    public String cover;
    public String id;
    public String category;
    public String description;
    /**
     * Stays 0 unless a converter sets it, as with search results.
     */
    public float score;
    @Override
    public String getCoverUrl() {
        return this.cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return this.name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public String getAuthor() {
        return this.author;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must check for null.
     */
    public static List<DisplayItem> fromBooks(List<Book.BookBean> list) {
        if (list != null && (!list.isEmpty())) {
            ArrayList<DisplayItem> arrayList = new ArrayList<DisplayItem>();
            for (Book.BookBean book : list) {
                DisplayItem bookInfo2 = BookListItem.fromBook(book);
                // Each element is converted separately; a null element reaches fromBook and fails
                // there.
                arrayList.add(bookInfo2);
            }
            return arrayList;
        }
        return null;
    }

    /**
     * The numeric id becomes a String. Poster goes to category, brief to description and stars to
     * score.
     */
    public static DisplayItem fromBook(Book.BookBean bookBean) {
        BookListItem bookInfo2 = new BookListItem();
        bookInfo2.setName(bookBean.getName());
        bookInfo2.setAuthor(bookBean.getAuthor());
        // The numeric id is turned into its decimal text, so an id of 42 becomes "42".
        bookInfo2.setId(String.valueOf(bookBean.getId()));
        bookInfo2.setCover(bookBean.getCover());
        // The poster field is stored as category, so whatever the book puts in poster is what
        // callers see as the category.
        bookInfo2.setCategory(bookBean.getPoster());
        bookInfo2.setDescription(bookBean.getBrief());
        // The stars value becomes the float score.
        bookInfo2.setScore(bookBean.getStars());
        return bookInfo2;
    }

    public static List<DisplayItem> fromSearchBooks(List<SearchResponse.SearchBook> list) {
        // Follows the same rule as fromBooks: a null or empty list gives null.
        if (list != null && (!list.isEmpty())) {
            ArrayList<DisplayItem> arrayList = new ArrayList<DisplayItem>();
            for (SearchResponse.SearchBook book : list) {
                DisplayItem bookInfo2 = BookListItem.fromSearchBook(book);
                arrayList.add(bookInfo2);
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Search results carry no poster or stars, so category stays null and score stays 0.
     */
    public static DisplayItem fromSearchBook(SearchResponse.SearchBook searchBook) {
        BookListItem bookInfo2 = new BookListItem();
        bookInfo2.setName(searchBook.getName());
        bookInfo2.setAuthor(searchBook.getAuthor());
        // The id becomes a String here too, so shelf and search rows compare by the same text
        // form.
        bookInfo2.setId(String.valueOf(searchBook.getId()));
        bookInfo2.setCover(searchBook.getCover());
        bookInfo2.setDescription(searchBook.getBrief());
        return bookInfo2;
    }
}

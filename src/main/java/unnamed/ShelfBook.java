/*
 * The data a shelf entry shows: type, cover image, title, book id.
 */
package unnamed;

public interface ShelfBook {
    int getType();

    String getImage();

    String getTitle();

    int getBookId();
}

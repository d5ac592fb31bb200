package unnamed;

/**
 * Book summary: type, image, title and numeric id.
 */
public interface BookInfo3 {
    int getType();

    String getImage();

    String getTitle();

    int getBookId();
}

/*
 * Shelf book entry with an id, title, image and type, whose equality and hash use only bookId.
 * Each construction is logged.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public class RemoteBook implements ShelfBook {
    public String title;
    public String image;
    public int bookId;

    public int type;

    public RemoteBook(int bookId, String title, String image, int type) {
        this.bookId = bookId;
        this.title = title;
        this.image = image;
        this.type = type;
        // Logs every new instance at warning level under ANY_RD; toString labels the image as
        // imgUrl.
        Log.w("ANY_RD", toString());
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getBookId() {
        return bookId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Accepts any ShelfBook, not just RemoteBook, so a different implementation with the same
        // id compares equal from this side.
        if (obj == null || !(obj instanceof ShelfBook)) return false;

        return bookId == ((ShelfBook) obj).getBookId();
    }

    @Override
    public int hashCode() {
        // Objects.hash over one int is 31 + bookId, so bookId 5 hashes to 36, matching equals on
        // the id alone.
        return Objects.hash(bookId);
    }

    @Override
    public String toString() {
        return "RemoteBook{" +
                "title='" + title + '\'' +
                ", imgUrl='" + image + '\'' +
                ", bookId=" + bookId +
                ", type=" + type +
                '}';
    }
}

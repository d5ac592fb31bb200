package unnamed;

/** The values a Cursor2 walks over. */
public interface CursorSource {
    long valueAt(int index);
}

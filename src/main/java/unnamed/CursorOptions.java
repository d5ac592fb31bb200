package unnamed;

/** Options a Cursor2 carries along unchanged. */
public interface CursorOptions {
}

package unnamed;

/** Where the reader is in a book: the chapter id (or href) and the text offset in it. */
public class ReadPosition {
    public String chapterId;
    public int offset;
}

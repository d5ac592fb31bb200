/*
 * Holds one table-of-contents entry of a local EPUB book for a progress list: the title and
 * chapter resource fixed at construction, plus a level, position and read flag that callers change
 * later.
 */
package unnamed;

/** One chapter of a local EPUB book as a list item: its title, resource and nesting level. */
public class TocNode implements ProgressItem {
    public final SettingsHolder book;
    public final String title;
    public final EpubResource chapter;
    public int level;
    public int position;
    public boolean read;

    public TocNode(SettingsHolder book, String title, EpubResource chapter, int level) {
        this.book = book;
        this.title = title;
        this.chapter = chapter;
        this.level = level;
    }

    public EpubResource getChapter() {
        return chapter;
    }

    /**
     * No timestamp or count is tracked; both always report 0.
     */
    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String getId() {
        // The chapter's href serves as the id; a node without a chapter gets an empty string.
        return chapter == null ? "" : chapter.getHref();
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean isRead() {
        return read;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }
}

/*
 * Wraps one ContentInfo.Chapter as a ProgressItem for a list. The id, title and coin price are
 * read straight from the chapter. The read flag and the level live on this item, but the position
 * is written back into the chapter, so anything else holding the same chapter sees it change.
 */
package unnamed;

import com.teltavik.source.bean.ContentInfo;

/**
 * One chapter of a book's table of contents as a list item: id, title, time and coin price.
 */
public class ContentItem implements ProgressItem {
    public final ContentInfo.Chapter chapter;
    public boolean read;
    public int level;

    public ContentItem(ContentInfo.Chapter chapter) {
        this.chapter = chapter;
        // The read flag starts from the chapter's bBuy value; setRead later changes only this
        // item, never the chapter.
        this.read = chapter.bBuy;
    }

    @Override
    public long getTimestamp() {
        return chapter.id;
    }

    @Override
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String getId() {
        return String.valueOf(chapter.id);
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getCount() {
        return chapter.coins;
    }

    @Override
    public void setPosition(int position) {
        chapter.position = position;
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
        return chapter.position;
    }

    @Override
    public String getTitle() {
        return chapter.title;
    }
}

/*
 * Contract for a titled, identified item whose read flag, level and position can be changed while
 * its other properties are read-only.
 */
package unnamed;

public interface ProgressItem {
    long getTimestamp();

    void setRead(boolean read);

    String getId();

    void setLevel(int level);

    int getCount();

    void setPosition(int position);

    boolean isRead();

    int getLevel();

    int getPosition();

    String getTitle();
}

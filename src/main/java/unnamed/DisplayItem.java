package unnamed;

/**
 * The text fields and cover url that an item exposes for display.
 */
public interface DisplayItem
{
    String getCoverUrl();

    String getId();

    String getName();

    String getSubtitle();

    String getTitle();
}

/*
 * Read-only accessors for a displayed item's text, id and cover URL.
 */
package unnamed;

public interface DisplayItem
{
    String getDescription();

    String getId();

    String getName();

    String getCoverUrl();

    String getAuthor();
}

package unnamed;

/**
 * An item with an id and a name.
 */
public interface NamedItem {
    /**
     * @return the name
     */
    String getName();

    /**
     * @return the id
     */
    String getId();
}

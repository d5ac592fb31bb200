package unnamed;

/**
 * Marker for a held value; IntValue holds an int.
 */
public interface Value {
}

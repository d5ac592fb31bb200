package unnamed;

/**
 * Has no methods. It only tags implementing types.
 */
public interface Marker {
}

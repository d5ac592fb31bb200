/*
 * An empty interface with no methods, so implementing it adds only the type.
 */
package unnamed;

public interface MarkerInterface2 {
}

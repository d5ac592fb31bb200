/*
 * Marker interface with no members, bounded by its own raw type.
 */
package unnamed;

public interface Chainable<T extends Chainable> {}

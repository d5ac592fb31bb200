/*
 * Reports whether the implementer is currently expanded.
 */
package unnamed;

public interface Expandable {

    boolean isExpanded();
}

package unnamed;

/**
 * Work that carries a TaskPriority and is ordered by it.
 */
public interface Prioritized extends Comparable<Object> {
    TaskPriority getPriority();
}

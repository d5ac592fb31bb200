package unnamed;

/**
 * The priority of a kit's work; a higher priority is ordered first.
 */
public enum TaskPriority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE;

    /**
     * Orders self before other when self's priority is higher; an other that has no priority counts
     * as NORMAL.
     */
    public static int compare(Prioritized self, Object other) {
        TaskPriority otherPriority = other instanceof Prioritized ? ((Prioritized) other).getPriority() : NORMAL;
        return otherPriority.ordinal() - self.getPriority().ordinal();
    }
}

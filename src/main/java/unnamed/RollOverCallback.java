package unnamed;

/**
 * Told when an event file has rolled over; the name is null when nothing rolled.
 */
public interface RollOverCallback {
    void onRollOver(String rolledOverFileName);
}

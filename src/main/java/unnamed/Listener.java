package unnamed;

public interface Listener<T extends Content> {
    /**
     * Receives each value of a type bound to Content.
     */
    void onValue(T value);
}

package unnamed;

/**
 * Single-method callback that is handed a TokenHolder.
 */
public interface ResultCallback {
    void onResult(TokenHolder tokenHolder);
}

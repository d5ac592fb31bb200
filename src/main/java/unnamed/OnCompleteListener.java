package unnamed;

/**
 * Interface specifying a listener for completion.
 *
 */
public interface OnCompleteListener {
    /**
     * Called when the operation has completed.
     */
    void onComplete();
}

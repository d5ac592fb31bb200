package unnamed;

/**
 * Discards every result; the owner is stored but not read here.
 */
public class IgnoringBooleanCallback implements ErrorConsumer5<Boolean> {
    public final CursorOwner owner;

    @Override
    public void onResult(Boolean value) {
    }

    public IgnoringBooleanCallback(CursorOwner owner) {
        this.owner = owner;
    }
}

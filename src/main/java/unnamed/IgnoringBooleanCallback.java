/*
 * A consumer of Boolean results that discards every value. The stored owner is never read here.
 */
package unnamed;

public class IgnoringBooleanCallback implements Consumer<Boolean> {
    public final CursorConsumer owner;

    @Override
    public void accept(Boolean value) {
    }

    public IgnoringBooleanCallback(CursorConsumer owner) {
        this.owner = owner;
    }
}

/*
 * Consumer that refreshes its owner on each true value and ignores false; a null value throws when
 * unboxed.
 */
package unnamed;

public class ToggleObserver implements Consumer<Boolean> {
    public final CursorConsumer owner;

    public ToggleObserver(CursorConsumer cursorOwner) {
        this.owner = cursorOwner;
    }

    @Override
    public void accept(Boolean changePreference) {
        if (changePreference) {
            owner.refresh();
        }
    }
}

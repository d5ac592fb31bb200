package unnamed;

/**
 * Value of the thin worm animation: the worm's bounds and its thickness (count).
 */
public class CountedItem extends IntBounds {
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

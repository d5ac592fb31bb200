/*
 * Immutable Value wrapper around a single int, fixed at construction.
 */
package unnamed;

public class IntValue implements Value {
    public final int value;
    public IntValue(int value) {
        this.value = value;
    }
}

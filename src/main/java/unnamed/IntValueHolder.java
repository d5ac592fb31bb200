/*
 * Mutable int holder for AnimationValue; the value starts at zero.
 */
package unnamed;

public class IntValueHolder implements AnimationValue {
    public int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

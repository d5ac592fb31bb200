/*
 * Stores two ints in public fields, each field read and written through one getter and setter
 * pair, as an AnimationValue.
 */
package unnamed;

public class IntBounds implements AnimationValue {
    public int max;
    public int min;

    public int getMax() {
        return min;
    }

    public int getMin() {
        return max;
    }

    public void setMax(int min) {
        this.min = min;
    }

    public void setMin(int max) {
        this.max = max;
    }
}

/*
 * Mutable pair of int start and end values, both zero until set, used as an AnimationValue.
 */
package unnamed;

public class IntPair implements AnimationValue {

    private int start;

    private int end;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }


}

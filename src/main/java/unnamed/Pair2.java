/*
 * Immutable holder of two strings. Because the class is abstract, instances come from Left or
 * Right. These add no behaviour, but they let callers tell the two kinds apart by type.
 */
package unnamed;

abstract public class Pair2 {
    public final String first;
    public final String second;

    public Pair2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public static class Left extends Pair2 {
        public Left(String first, String second) {
            super(first, second);
        }
    }

    public static class Right extends Pair2 {
        public Right(String first, String second) {
            super(first, second);
        }
    }
}

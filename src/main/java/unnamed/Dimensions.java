/*
 * Mutable holder of width and height bounds. The getters return the public fields as they stand,
 * and nothing here keeps the minimum at or below the maximum.
 */
package unnamed;

public final class Dimensions {
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;

    public int getMinWidth() {
        return minWidth;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}

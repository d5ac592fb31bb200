/*
 * Holds the two colours of the indicator's colour animation: width is the selected dot's colour,
 * height the reverse colour.
 */
package unnamed;

public class ColorAnimationValue implements AnimationValue {
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

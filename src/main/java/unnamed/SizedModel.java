package unnamed;

/**
 * Adds a second width and height and an x/y offset to ColorAnimationValue. The setters store values
 * unchecked, so negative numbers pass through.
 */
public class SizedModel extends ColorAnimationValue implements AnimationValue {

    public int width2;
    public int height2;
    public int offsetX;
    public int offsetY;

    /**
     * @return the width
     */
    public int getWidth2() {
        return width2;
    }

    /**
     * @return the height
     */
    public int getHeight2() {
        return height2;
    }

    /**
     * @return the offsetX
     */
    public int getOffsetX() {
        return offsetX;
    }

    /**
     * @return the offsetY
     */
    public int getOffsetY() {
        return offsetY;
    }

    /**
     * @param width the width to set
     */
    public void setWidth2(int width) {
        this.width2 = width;
    }

    /**
     * @param height the height to set
     */
    public void setHeight2(int height) {
        this.height2 = height;
    }

    /**
     * @param offsetX the offsetX to set
     */
    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    /**
     * @param offsetY the offsetY to set
     */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

}

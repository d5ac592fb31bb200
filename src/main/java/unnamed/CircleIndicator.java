package unnamed;

/**
 * Value of the drop animation: the drop's centre along the dots (width), across them (height) and
 * its radius.
 */
public class CircleIndicator implements AnimationValue {
    public int width;
    public int height;
    public int radius;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}

package unnamed;

/**
 * Value of the scale animations: colour and radius of the dot being selected and, reversed, of the
 * dot being left.
 */
public class ScaleAnimationValue implements AnimationValue {
    public int color;
    public int colorReverse;
    public int radius;
    public int radiusReverse;

    public int getColor() {
        return color;
    }

    public int getColorReverse() {
        return colorReverse;
    }

    public int getRadius() {
        return radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }
}

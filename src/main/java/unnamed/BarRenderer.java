/*
 * Draws one frame of the thin worm from an animation value that carries a start, an end and a
 * thickness. It paints the dot in the unselected colour, then a rounded bar in the selected colour
 * over it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the thin worm: like the worm, but the selected rounded rect is only count pixels thick.
 */
public class BarRenderer extends DropIndicatorDrawer {

    public BarRenderer(Paint paint, RenderParams style) {
        super(paint, style);
    }

    @Override
    public void draw(Canvas canvas, AnimationValue value, int coordinateX, int coordinateY) {
        // Values of any other animation type draw nothing, not even the dot.
        if (!(value instanceof CountedItem)) {
            return;
        }
        CountedItem item = (CountedItem) value;
        int radius = style.getRadius();
        // Integer halving drops an odd pixel: a count of 5 gives 2, so the bar is 4 pixels thick,
        // centred on the dot's coordinate.
        int halfHeight = item.getCount() / 2;

        // The bar's long side runs from min to max along the orientation axis, and its short side
        // straddles the dot's centre line.
        if (style.getOrientation() == Orientation.HORIZONTAL) {
            rect.set(item.getMin(), coordinateY - halfHeight, item.getMax(), coordinateY + halfHeight);
        } else {
            rect.set(coordinateX - halfHeight, item.getMin(), coordinateX + halfHeight, item.getMax());
        }

        // The dot goes first so that the selected bar is painted on top of it.
        paint.setColor(style.getUnselectedColor());
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);

        paint.setColor(style.getSelectedColor());
        // The dot radius is also the corner radius, so the bar's ends round off like the dots.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}

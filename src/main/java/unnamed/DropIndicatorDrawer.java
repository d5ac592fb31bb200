/*
 * Draws a drop-style indicator: a circle in the unselected color at the item position, overlaid by
 * a rounded rect in the selected color that covers the animated min-max span.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class DropIndicatorDrawer extends TextStyleHolder {

    public RectF rect = new RectF();

    public DropIndicatorDrawer(Paint paint, RenderParams indicatorConfig) {
        super(paint, indicatorConfig);
    }

    public void draw(Canvas canvas, AnimationValue value, int position, int coordinateY) {
        // Only IntBounds values carry the span, so any other animation value draws nothing.
        if (!(value instanceof IntBounds)) {
            return;
        }

        IntBounds ib = (IntBounds) value;
        int left = ib.getMin();
        int right = ib.getMax();
        int radius = style.getRadius();
        int mainColor = style.getUnselectedColor();
        int selectedColor = style.getSelectedColor();

        // Horizontal bounds run along x with the rect 2*radius tall around coordinateY, e.g.
        // radius 6 and y 20 give top 14 and bottom 26; vertical bounds run along y instead.
        if (style.getOrientation() == Orientation.HORIZONTAL) {
            rect.left = left;
            rect.right = right;
            rect.top = coordinateY - radius;
            rect.bottom = coordinateY + radius;
        } else {
            rect.left = position - radius;
            rect.right = position + radius;
            rect.top = left;
            rect.bottom = right;
        }

        paint.setColor(mainColor);
        canvas.drawCircle(position, coordinateY, radius, paint);

        paint.setColor(selectedColor);
        // Corner radius equal to half the thickness makes both ends fully round.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}

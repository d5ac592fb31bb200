/*
 * Draws one indicator dot: a circle of the style's radius at the given point in the style's
 * unselected colour, then the circle described by a CircleIndicator value in the selected colour,
 * both with the shared paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DropDrawer extends TextStyleHolder {


    public DropDrawer(Paint paint, RenderParams style) {
        super(paint, style);
    }

    public void drawIndicator(Canvas canvas, AnimationValue marker, int x, int y) {
        // Any other AnimationValue kind draws nothing, so a mismatched value leaves the canvas
        // untouched.
        if (!(marker instanceof CircleIndicator)) {
            return;
        }
        CircleIndicator indicator = (CircleIndicator) marker;
        int activeColor = this.style.getUnselectedColor();
        int inactiveColor = this.style.getSelectedColor();
        float radius = this.style.getRadius();
        // The paint belongs to the style holder and is reused, so its colour is set before each
        // circle and the second setColor must come after the first drawCircle.
        this.paint.setColor(activeColor);
        canvas.drawCircle(x, y, radius, this.paint);
        this.paint.setColor(inactiveColor);
        // Width runs along the dots and height across them, so vertical swaps the two when drawing.
        if (this.style.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(indicator.getWidth(), indicator.getHeight(), indicator.getRadius(), this.paint);
        } else {
            canvas.drawCircle(indicator.getHeight(), indicator.getWidth(), indicator.getRadius(), this.paint);
        }
    }
}

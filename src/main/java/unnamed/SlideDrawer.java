/*
 * Draws one dot of the slide animation: the dot in the unselected colour at its resting place,
 * then the selected colour at the animated coordinate.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class SlideDrawer extends TextStyleHolder {

    public SlideDrawer(Paint paint, RenderParams renderParams) {
        super(paint, renderParams);
    }

    /**
     * Draws nothing unless the value is an IntValueHolder. Its value is a pixel coordinate on the
     * indicator's axis: on a horizontal indicator, a value of 40 puts the selected circle at (40,
     * y).
     */
    public void draw(Canvas canvas, AnimationValue marker3, int x, int y) {
        if (!(marker3 instanceof IntValueHolder)) {
            return;
        }
        int position = ((IntValueHolder) marker3).getValue();
        int normal = style.getUnselectedColor();
        int selected = style.getSelectedColor();
        int radius = style.getRadius();

        paint.setColor(normal);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(selected);
        // The selected circle moves along the indicator's axis
        if (style.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(position, y, radius, paint);
        } else {
            canvas.drawCircle(x, position, radius, paint);
        }
    }
}

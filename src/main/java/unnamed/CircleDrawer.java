package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawer extends TextStyleHolder {
    public CircleDrawer(Paint paint, RenderParams style) {
        super(paint, style);
    }

    /**
     * Markers that are not ScaleAnimationValue draw nothing. The style's radius and color are defaults.
     * In interactive mode the selecting position gets the forward values and the selected one
     * the reverse ones; otherwise selected gets forward and last selected gets reverse. The first match
     * wins.
     */
    public void drawCircle(Canvas canvas, AnimationValue marker, int line, int startX, int startY) {
        if (!(marker instanceof ScaleAnimationValue)) {
            return;
        }
        ScaleAnimationValue mk = (ScaleAnimationValue) marker;
        float radius = style.getRadius();
        int color = style.getUnselectedColor();
        int currentLine = style.getSelectedPosition();
        int selectedIndex = style.getSelectingPosition();
        int nextLine = style.getLastSelectedPosition();
        if (style.isInteractiveAnimation()) {
            if (line ==selectedIndex ) {
                radius = mk.getRadius();
                color = mk.getColor();
            } else if (line ==currentLine) {
                radius = mk.getRadiusReverse();
                color = mk.getColorReverse();
            }
        } else {
            if (line == currentLine) {
                radius = mk.getRadius();
                color = mk.getColor();
            } else if (line == nextLine) {
                radius = mk.getRadiusReverse();
                color = mk.getColorReverse();
            }
        }
        paint.setColor(color);
        canvas.drawCircle(startX, startY, radius, paint);
    }
}

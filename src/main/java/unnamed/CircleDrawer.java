package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawer extends TextStyleHolder {
    public CircleDrawer(Paint paint, RenderParams style) {
        super(paint, style);
    }

    /**
     * Markers that are not CircleMarker draw nothing. The style's radius and color are defaults.
     * In reversed mode the selected index gets the primary values and the current index the
     * secondary ones; otherwise current gets primary and next gets secondary. The first match
     * wins.
     */
    public void drawCircle(Canvas canvas, Marker3 marker, int line, int startX, int startY) {
        if (!(marker instanceof CircleMarker)) {
            return;
        }
        CircleMarker mk = (CircleMarker) marker;
        float radius = style.getRadius();
        int color = style.getColor();
        int currentLine = style.getCurrentIndex();
        int selectedIndex = style.getSelectedIndex();
        int nextLine = style.getNextIndex();
        if (style.isReversed()) {
            if (line ==selectedIndex ) {
                radius = mk.getPrimaryRadius();
                color = mk.getPrimaryColor();
            } else if (line ==currentLine) {
                radius = mk.getSecondaryRadius();
                color = mk.getSecondaryColor();
            }
        } else {
            if (line == currentLine) {
                radius = mk.getPrimaryRadius();
                color = mk.getPrimaryColor();
            } else if (line == nextLine) {
                radius = mk.getSecondaryRadius();
                color = mk.getSecondaryColor();
            }
        }
        paint.setColor(color);
        canvas.drawCircle(startX, startY, radius, paint);
    }
}

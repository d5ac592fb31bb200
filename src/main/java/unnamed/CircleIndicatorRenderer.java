package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleIndicatorRenderer extends TextStyleHolder {

    public CircleIndicatorRenderer(Paint paint, RenderParams style) {
        super(paint, style);
    }

    public void drawIndicator(Canvas canvas, AnimationValue value, int position, int coordinateX, int coordinateY) {
        // Only scale animation values are drawn; any other value draws nothing.
        if (!(value instanceof ScaleAnimationValue)) return;

        ScaleAnimationValue colorValue = (ScaleAnimationValue) value;

        float radius = style.getRadius();
        int selectedColor = style.getSelectedColor();
        int selectingPosition = style.getSelectingPosition(); // The next page trying to go to
        int selectedPosition = style.getSelectedPosition();
        int lastSelectedPosition = style.getLastSelectedPosition();

        // While dragging, the target dot takes the forward values and the selected dot the reverse
        // ones. Otherwise the new selection takes the forward values and the previous one the
        // reverse. Every other dot keeps the style radius and selected color.
        if (style.isInteractiveAnimation()) {
            if (position == selectingPosition) {
                radius = colorValue.getRadius();
                selectedColor = colorValue.getColor();
            } else if (position == selectedPosition) {
                radius = colorValue.getRadiusReverse();
                selectedColor = colorValue.getColorReverse();
            }
        } else {
            if (position == selectingPosition) {
                radius = colorValue.getRadius();
                selectedColor = colorValue.getColor();
            } else if (position == lastSelectedPosition) {
                radius = colorValue.getRadiusReverse();
                selectedColor = colorValue.getColorReverse();
            }
        }

        paint.setColor(selectedColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);
    }
}

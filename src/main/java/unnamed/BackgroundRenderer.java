package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a dot without animation: the selected colour for a selected dot, else the unselected one.
 * SCALE shrinks the unselected dots and SCALE_DOWN the selected one by the scale factor; FILL draws
 * the unselected dots as rings.
 */
public class BackgroundRenderer extends TextStyleHolder {
    public Paint strokePaint = new Paint();

    public BackgroundRenderer(Paint paint, RenderParams style) {
        super(paint, style);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    public void draw(Canvas canvas, int position, boolean isSelected, int coordinateX, int coordinateY) {
        float radius = style.getRadius();
        IndicatorAnimation type = style.getAnimationType();
        if ((type == IndicatorAnimation.SCALE && !isSelected)
                || (type == IndicatorAnimation.SCALE_DOWN && isSelected)) {
            radius *= style.getScaleFactor();
        }
        int color = isSelected ? style.getSelectedColor() : style.getUnselectedColor();

        Paint drawPaint = paint;
        if (type == IndicatorAnimation.FILL && position != style.getSelectedPosition()) {
            drawPaint = strokePaint;
            drawPaint.setStrokeWidth(style.getStrokeWidth());
        }
        drawPaint.setColor(color);
        canvas.drawCircle(coordinateX, coordinateY, radius, drawPaint);
    }
}

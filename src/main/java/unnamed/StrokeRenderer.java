/*
 * Draws one stroked indicator marker as two concentric circles. The first uses the base stroke
 * width and radius from the style. The second uses a stroke and radius that may come from the
 * animation value for the positions being animated. Paint is reused between calls, so its settings
 * are reset on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class StrokeRenderer extends TextStyleHolder {

    /**
     * Стиль рисования
     */
    public Paint strokePaint = new Paint();


    public StrokeRenderer(Paint mPaint, RenderParams mParams) {
        super(mPaint, mParams);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }


    /**
     * Draws nothing unless the animation value is a SizedModel.
     */
    public void drawMarker(Canvas canvas, AnimationValue animationValue, int position, int x, int y) {
        if (!(animationValue instanceof SizedModel)) return;

        SizedModel sizedValue = (SizedModel) animationValue;

        // params
        int unselectedColor = style.getUnselectedColor();
        float radius = style.getRadius();
        int stroke = style.getStrokeWidth();

        // selected position
        int selectedPosition = style.getSelectedPosition();
        int selectingPosition = style.getSelectingPosition();
        int unselectedPosition = style.getLastSelectedPosition();

        // Interactive mode animates the selecting and selected positions, otherwise the selected
        // and last selected ones. The first of each pair takes height2, offsetX and the forward
        // color (width); the second takes width2, offsetY and the reverse color (height).
        if (style.isInteractiveAnimation()) {
            if (position == selectingPosition) {
                radius = sizedValue.getHeight2();
                stroke = sizedValue.getOffsetX();
                unselectedColor = sizedValue.getWidth();
            } else if (position == selectedPosition) {
                radius = sizedValue.getWidth2();
                stroke = sizedValue.getOffsetY();
                unselectedColor = sizedValue.getHeight();
            }
        } else {
            if (position == selectedPosition) {
                radius = sizedValue.getHeight2();
                stroke = sizedValue.getOffsetX();
                unselectedColor = sizedValue.getWidth();
            } else if (position == unselectedPosition) {
                radius = sizedValue.getWidth2();
                stroke = sizedValue.getOffsetY();
                unselectedColor = sizedValue.getHeight();
            }

        }

        // The outer pass uses the possibly animated color with the style's stroke width and
        // radius.
        strokePaint.setColor(unselectedColor);
        strokePaint.setStrokeWidth(style.getStrokeWidth());
        canvas.drawCircle(x, y, style.getRadius(), strokePaint);

        // The second pass uses the chosen stroke and radius. For a position that is not animated,
        // both keep their style values, so this circle repeats the first.
        strokePaint.setStrokeWidth(stroke);
        canvas.drawCircle(x, y, radius, strokePaint);
    }
}

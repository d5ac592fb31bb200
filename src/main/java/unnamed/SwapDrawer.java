/*
 * Draws one dot of the swap animation, in which the selected dot and the selecting dot trade
 * places. The IntPair carries their two moving coordinates along the indicator's axis.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class SwapDrawer extends TextStyleHolder {
    public SwapDrawer(Paint paint, RenderParams renderParams) {
        super(paint, renderParams);
    }

    /**
     * Any value other than an IntPair draws nothing. position is the dot's index, and the
     * coordinates are its resting centre.
     */
    public void drawPoint(Canvas canvas, AnimationValue marker, int position, int coordinateX, int coordinateY) {
        if (marker instanceof IntPair) {
            IntPair pair = (IntPair) marker;
            int selectedColor = this.style.getSelectedColor();
            int color = this.style.getUnselectedColor();
            int radius = this.style.getRadius();
            int selectingPosition = this.style.getSelectingPosition();
            int selectedPosition = this.style.getSelectedPosition();
            int lastSelectedPosition = this.style.getLastSelectedPosition();
            // Every dot other than the two that swap is also drawn at start, in the unselected
            // colour.
            int start = pair.getStart();
            // The selected circle is drawn at the start in the selected color, the selecting one at the end
            if (this.style.isInteractiveAnimation()) {
                // Interactive animations compare the dot with the current selection, and all other
                // animations compare it with lastSelectedPosition.
                if (position != selectedPosition) {
                    if (position == selectingPosition) {
                        start = pair.getEnd();
                    }
                } else {
                    start = pair.getStart();
                    color = selectedColor;
                }
            } else if (position != lastSelectedPosition) {
                if (position == selectingPosition) {
                    start = pair.getEnd();
                }
            } else {
                start = pair.getStart();
                color = selectedColor;
            }
            this.paint.setColor(color);
            // On a horizontal indicator the animated value replaces x; on a vertical one it
            // replaces y.
            if (this.style.getOrientation() == Orientation.HORIZONTAL) {
                canvas.drawCircle(start, coordinateY, radius, this.paint);
            } else {
                canvas.drawCircle(coordinateX, start, radius, this.paint);
            }
        }
    }
}

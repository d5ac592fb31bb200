package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleIndicatorDrawer extends TextStyleHolder {
    public CircleIndicatorDrawer(Paint paint, RenderParams params) {
        super(paint, params);
    }

    /**
     * Draws only for ColorAnimationValue markers; any other marker draws nothing. Positions that match no
     * special index keep the style's unselected color.
     */
    public void draw(Canvas canvas, AnimationValue marker, int position, int x, int y) {
        int textColor;
        boolean isHighLightModel;
        if (marker instanceof ColorAnimationValue) {
            int currentIndex;
            int previousIndex;
            ColorAnimationValue currentOffsetDrawView = (ColorAnimationValue) marker;
            float radius = this.style.getRadius();
            textColor = this.style.getUnselectedColor();
            previousIndex = this.style.getSelectedPosition();
            currentIndex = this.style.getSelectingPosition();
            int nextIndex = this.style.getLastSelectedPosition();
            isHighLightModel = this.style.isInteractiveAnimation();
            // In interactive mode the selecting position takes getWidth() as its color and the
            // selected one takes getHeight(). Otherwise selected takes getWidth() and last takes
            // getHeight().
            if (isHighLightModel) {
                if (position == currentIndex) {
                    textColor = currentOffsetDrawView.getWidth();
                } else if (position == previousIndex) {
                    textColor = currentOffsetDrawView.getHeight();
                }
            } else if (position == previousIndex) {
                textColor = currentOffsetDrawView.getWidth();
            } else if (position == nextIndex) {
                textColor = currentOffsetDrawView.getHeight();
            }
            this.paint.setColor(textColor);
            canvas.drawCircle((float) x, (float) y, radius, this.paint);
        }
    }
}

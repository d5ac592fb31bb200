package unnamed;

import android.util.Pair;
import android.view.View;

/**
 * Measures the page indicator: the dots laid out along the orientation, each 2 * radius + stroke
 * wide with the padding between them; DROP needs room for the drop above the dots.
 */
public class IndicatorMeasurer {

    public Pair<Integer, Integer> measure(RenderParams params, int widthMeasureSpec, int heightMeasureSpec) {
        int count = params.getCount();
        int stroke = params.getStrokeWidth();
        int itemSize = params.getRadius() * 2 + stroke;
        int mainSize = count > 0 ? itemSize * count + params.getPadding() * (count - 1) : 0;
        int crossSize = params.getAnimationType() == IndicatorAnimation.DROP
                ? params.getRadius() * 4 + stroke : itemSize;
        int desiredWidth = params.getOrientation() == Orientation.HORIZONTAL ? mainSize : crossSize;
        int desiredHeight = params.getOrientation() == Orientation.HORIZONTAL ? crossSize : mainSize;

        int width = View.resolveSize(desiredWidth + params.getPaddingLeft(), widthMeasureSpec);
        int height = View.resolveSize(desiredHeight + params.getPaddingTop(), heightMeasureSpec);
        params.width = width;
        params.height = height;
        return new Pair<>(width, height);
    }
}

/*
 * Draws a row of indicator items and turns taps into position clicks. drawAll goes through each
 * position. drawItem primes the renderer with that item's position and coordinates, then draws
 * either the animation shape for the current animation type or a plain background. On touch, only
 * the release point is mapped to an item, and a hit is reported to the listener.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class IndicatorController {
    public RenderParams params;
    public ShapeRenderer drawer;
    /**
     * Stays null until setAnimationValue is called; while it is null, every item is drawn with
     * drawBackground.
     */
    public AnimationValue animationValue;
    public OnIndicatorClickListener clickListener;

    public IndicatorController(RenderParams params) {
        this.params = params;
        drawer = new ShapeRenderer(params);
    }

    public void setAnimationValue(AnimationValue animationValue) {
        this.animationValue = animationValue;
    }

    /**
     * Reads the item state that drawer.setValues stored, so it must follow that call, as drawItem
     * ensures.
     */
    public final void drawIndicators(Canvas canvas) {
        IndicatorAnimation type = params.getAnimationType();
        switch (type) {
            case NONE:
                // Uses the same flag that drawItem passes for a highlighted item.
                drawer.drawBackground(canvas, true);
                break;
            case COLOR:
                drawer.drawLine(canvas, animationValue);
                break;
            case SCALE:
                drawer.drawLabels(canvas, animationValue);
                break;
            case WORM:
                drawer.drawPoint(canvas, animationValue);
                break;
            case SLIDE:
                drawer.drawRibbon(canvas, animationValue);
                break;
            case FILL:
                drawer.drawArc(canvas, animationValue);
                break;
            case THIN_WORM:
                drawer.drawBar(canvas, animationValue);
                break;
            case DROP:
                drawer.drawGrid(canvas, animationValue);
                break;
            case SWAP:
                drawer.drawArea(canvas, animationValue);
                break;
            case SCALE_DOWN:
                drawer.drawSlice(canvas, animationValue);
                break;
            default:
                // Animation types not listed above draw nothing.
                break;
        }
    }

    public void setClickListener(OnIndicatorClickListener listener) {
        this.clickListener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getAction()) {
            // Compares the raw getAction value, so only ACTION_UP itself triggers a tap; down,
            // move and multi-pointer events are ignored.
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                handleTap(x, y);
                break;
            default:
                break;
        }
    }
    public final void handleTap(float x, float y) {
        // The hit test is skipped when nobody is listening.
        if (clickListener != null) {
            int position = PagerUtils.findItemAt(params, x, y);
            // A negative position means the tap hit no item.
            if (position >= 0) {
                clickListener.onIndicatorClick(position);
            }
        }
    }

    public void drawAll(Canvas canvas) {
        // A count of zero draws nothing.
        int count = params.getCount();
        for (int i = 0; i < count; i++) {
            int coordX = PagerUtils.getEndOffset(params, i);
            int coordY = PagerUtils.getStartOffset(params, i);

            drawItem(canvas, i, coordX, coordY);
        }
    }

    public final void drawItem(Canvas canvas, int position, int coordX, int coordY) {
        // isRtl holds the interactive-animation flag, which selects which pair of positions counts
        // as highlighted below.
        boolean isRtl = params.isInteractiveAnimation();
        int selectedPosition = params.getSelectedPosition();
        int selectingPosition = params.getSelectingPosition();
        int lastSelectedPosition = params.getLastSelectedPosition();

        // Without interactive animation, the selected and last selected positions are highlighted;
        // with it, the selected and selecting positions. Example: selected 2 and last selected 1
        // without it, items 1 and 2 both count. The non-short-circuit | evaluates both sides, which are only int
        // comparisons.
        boolean isSelectedItem = (!isRtl && (position == selectedPosition || position == lastSelectedPosition))
                | (isRtl && (position == selectedPosition || position == selectingPosition));
        // Stores this item's position and coordinates in the renderer; the draw calls that follow
        // take no position of their own.
        drawer.setValues(position, coordX, coordY);
        // For example, with an animation value set and item 2 selected, item 2 gets the animated
        // shape; every other item gets its background, with the highlight flag.
        if (animationValue != null && isSelectedItem) {
            drawIndicators(canvas);
        } else {
            drawer.drawBackground(canvas, isSelectedItem);
        }
    }

    public interface OnIndicatorClickListener {
        /**
         * Receives the index of the tapped item, which is zero or greater.
         */
        void onIndicatorClick(int position);
    }
}

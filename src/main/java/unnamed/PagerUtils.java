/*
 * Computes indicator item geometry from RenderParams: getItemStart places item centers along the
 * main axis, getItemExtent gives the cross-axis position, and the offset helpers add padding to
 * form x and y. findItemAt maps a touch back to an index, and computeScrollTarget turns a pager
 * scroll into a target index and fraction while updating the stored last position.
 */
package unnamed;

import android.util.Pair;

public class PagerUtils {

    public static int getOffsetAt(RenderParams config, int index) {
        if (config == null) return 0;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            return getEndOffset(config, index);
        } else {
            return getStartOffset(config, index);
        }
    }

    public static int findItemAt(RenderParams config, float x, float y) {
        if (config == null) return -1;
        // Swapping puts the main axis in x, so findItemIndex walks cells along x and checks y
        // against the cross size.
        if (config.getOrientation() != Orientation.HORIZONTAL) {
            float temp = x;
            x = y;
            y = temp;
        }
        return findItemIndex(config, x, y);
    }

    public static int getStartOffset(RenderParams config, int index) {
        if (config == null) return 0;
        return (config.getOrientation() == Orientation.HORIZONTAL ? getItemExtent(config) : getItemStart(config, index)) + config.getPaddingTop();
    }

    public static int getEndOffset(RenderParams config, int index) {
        if (config == null) return 0;
        return (config.getOrientation() == Orientation.HORIZONTAL ? getItemStart(config, index) : getItemExtent(config)) + config.getPaddingLeft();
    }

    /**
     * Item i's center is the cell start plus radius plus strokeWidth/2, and the next cell starts
     * radius + padding + strokeWidth/2 later; radius 6, stroke 2 and padding 8 give centers at 7
     * and 29. An index outside 0..count-1 yields the full run length, plus twice the radius for
     * DROP.
     */
    public static int getItemStart(RenderParams config, int index) {
        final int count = config.getCount();
        final int itemSize = config.getRadius();
        final int margin = config.getStrokeWidth();
        final int slideInterval = config.getPadding();

        int offset = 0;
        for (int i = 0; i < count; i++) {
            final int halfMargin = margin / 2;
            final int itemOffset = offset + (itemSize + halfMargin);
            if (index == i) {
                return itemOffset;
            }
            offset = itemOffset + (itemSize + slideInterval + halfMargin);
        }
        if (config.getAnimationType() == IndicatorAnimation.DROP) {
            offset = offset + (itemSize * 2);
        }
        return offset;
    }

    public static int findItemIndex(RenderParams config, float x, float y) {
        final int count = config.getCount();
        final int itemSize = config.getRadius();
        final int margin = config.getStrokeWidth();
        final int slideInterval = config.getPadding();
        final int maxItemSize = itemSize * 2 + margin / 2;
        final int maxHeight = config.getOrientation() == Orientation.HORIZONTAL
                ? config.getHeight()
                : config.getWidth();

        boolean inMain, inCross;
        int offset = 0;
        for (int i = 0; i < count; i++) {
            // Cell 0 gets half the padding and later cells the full padding; with the numbers
            // above, cell 0 spans 0..17 and cell 1 spans 17..38, and a shared edge goes to the
            // lower index.
            final int gap = i > 0 ? slideInterval : slideInterval / 2;
            final int end = offset + (maxItemSize + gap);

            inMain = x >= offset && x <= end;
            inCross = y >= 0.f && y <= maxHeight;

            if (inMain && inCross) {
                return i;
            }
            offset = end;
        }
        return -1;
    }

    public static int getItemExtent(RenderParams config) {
        int itemSize = config.getRadius();
        if (config.getAnimationType() == IndicatorAnimation.DROP) {
            itemSize = itemSize * 3;
        }
        return itemSize;
    }

    public static Pair<Integer, Float> computeScrollTarget(RenderParams config, int position, float offset, boolean isRtl) {
        final int count = config.getCount();
        int lastPos = config.getLastSelectedPosition();
        // mirror the position for rtl
        if (isRtl) {
            position = count - 1 - position;
        }
        if (position < 0) {
            position = 0;
        } else if (position > count - 1) {
            position = count - 1;
        }
        boolean settled = position > lastPos;
        // The stored position moves forward freely, but in LTR it moves back only on a jump of two
        // or more; in RTL the two tests together always pass.
        if (settled || (isRtl ? (position - 1 < lastPos) : (position + 1 < lastPos))) {
            //change last position
            config.setLastSelectedPosition(position);
            lastPos = position;
        }
        // When the page is partly scrolled from the stored position, the target is the neighbour
        // and the offset is kept; otherwise the offset is inverted. In LTR with lastPos 2 and
        // offset 0.3, position 2 gives (3, 0.3) and position 1 gives (1, 0.7).
        boolean scrollingForward = lastPos == position && offset != 0;
        if (scrollingForward) {
            if (isRtl) {
                position--;
            } else {
                position++;
            }
        } else {
            offset = 1.f - offset;
        }
        if (offset > 1.f) {
            offset = 1.f;
        } else if (offset < 0) {
            offset = 0.f;
        }
        return new Pair<Integer, Float>(position, offset);
    }
}

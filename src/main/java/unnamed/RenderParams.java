/*
 * A plain mutable holder. Every field is public and can be read or written directly or through the
 * accessors, with no validation, so counts, positions and sizes take whatever int is given. Three
 * position fields follow a page change: the last selected one, the one being moved to, and the
 * current selection. Animation type, orientation and right-to-left mode start as NONE, HORIZONTAL
 * and Off; every other field starts at zero or false until it is set.
 */
package unnamed;

/**
 * The page indicator's model: sizes, colours, positions and animation settings, shared by the
 * attribute reader, the measurer, the coordinate helpers and every drawer.
 */
public class RenderParams {
    /**
     * Width and height have getters but no setters, so they are written through the public fields.
     */
    public int width;
    public int height;
    public int radius;
    public int padding;
    public int paddingLeft;
    /**
     * Like width and height, the two paddings have only getters; callers set the fields
     * themselves.
     */
    public int paddingTop;
    public int strokeWidth;
    /**
     * No range is enforced; a zero or negative factor is stored as given.
     */
    public float scaleFactor;
    public int unselectedColor;
    public int selectedColor;
    /**
     * Nothing here ties the positions below to this count: a position can be negative or at least
     * count without any check.
     */
    public int count;
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;
    /**
     * Has a setter but no getter, so readers use the field directly; the same holds for
     * autoVisibility, dynamicCount, animationDuration and rtlMode.
     */
    public int viewPagerId;
    public boolean interactiveAnimation;
    public boolean autoVisibility;
    public boolean dynamicCount;
    /**
     * Stored exactly as passed to setAnimationDuration; this class attaches no unit to it.
     */
    public long animationDuration;
    /**
     * These three fields start with non-default values, so a freshly built instance already has a
     * defined animation type, orientation and right-to-left mode.
     */
    public IndicatorAnimation animationType = IndicatorAnimation.NONE;
    public Orientation orientation = Orientation.HORIZONTAL;
    public ToggleMode rtlMode = ToggleMode.Off;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Space between two neighbouring dots. */
    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /** The position the pager is moving to. */
    public int getSelectingPosition() {
        return selectingPosition;
    }

    public void setSelectingPosition(int selectingPosition) {
        this.selectingPosition = selectingPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public void setViewPagerId(int viewPagerId) {
        this.viewPagerId = viewPagerId;
    }

    public boolean isInteractiveAnimation() {
        return interactiveAnimation;
    }

    public void setInteractiveAnimation(boolean interactiveAnimation) {
        this.interactiveAnimation = interactiveAnimation;
    }

    public void setAutoVisibility(boolean autoVisibility) {
        this.autoVisibility = autoVisibility;
    }

    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Never null unless a caller passes null to the setter, because the field starts as
     * IndicatorAnimation.NONE.
     */
    public IndicatorAnimation getAnimationType() {
        return animationType;
    }

    public void setAnimationType(IndicatorAnimation animationType) {
        this.animationType = animationType;
    }

    /**
     * Returns HORIZONTAL until setOrientation is called.
     */
    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setRtlMode(ToggleMode rtlMode) {
        this.rtlMode = rtlMode;
    }
}

/*
 * Lazily creates and caches one animation builder or animator of each kind, all built with the
 * callback given at construction. Each getter creates its object on the first call and returns
 * that same instance afterward.
 */
package unnamed;

public class ManagerHolder {
    /**
     * Handed to each builder only when it is first created, so replacing this field later does not
     * reach builders already made.
     */
    public Callback callback;
    public FadeAnimationBuilder fadeBuilder;
    public ShapeAnimationBuilder shapeBuilder;
    public ColorAnimationBuilder colorBuilder;
    public AlphaAnimationBuilder alphaBuilder;
    public ScaleAnimatorFactory scaleFactory;
    public PositionAnimationBuilder positionBuilder;
    public RotationAnimationBuilder rotationBuilder;
    public ExpandAnimationBuilder expandBuilder;
    public SlideAnimator slideAnimator;

    public ManagerHolder(Callback callback) {
        this.callback = callback;
    }

    public FadeAnimationBuilder getFadeBuilder() {
        if (fadeBuilder == null) {
            fadeBuilder = new FadeAnimationBuilder(callback);
        }

        // Later calls return this cached instance rather than building a new one.
        return fadeBuilder;
    }

    public ShapeAnimationBuilder getShapeBuilder() {
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeAnimationBuilder(callback);
        }

        return shapeBuilder;
    }

    public ColorAnimationBuilder getColorBuilder() {
        if (colorBuilder == null) {
            colorBuilder = new ColorAnimationBuilder(callback);
        }

        return colorBuilder;
    }

    public AlphaAnimationBuilder getAlphaBuilder() {
        if (alphaBuilder == null) {
            alphaBuilder = new AlphaAnimationBuilder(callback);
        }

        return alphaBuilder;
    }

    public ScaleAnimatorFactory getScaleFactory() {
        if (scaleFactory == null) {
            scaleFactory = new ScaleAnimatorFactory(callback);
        }

        return scaleFactory;
    }

    public PositionAnimationBuilder getPositionBuilder() {
        if (positionBuilder == null) {
            positionBuilder = new PositionAnimationBuilder(callback);
        }

        return positionBuilder;
    }

    public RotationAnimationBuilder getRotationBuilder() {
        if (rotationBuilder == null) {
            rotationBuilder = new RotationAnimationBuilder(callback);
        }

        return rotationBuilder;
    }

    public ExpandAnimationBuilder getExpandBuilder() {
        if (expandBuilder == null) {
            expandBuilder = new ExpandAnimationBuilder(callback);
        }

        return expandBuilder;
    }

    public SlideAnimator getSlideAnimator() {
        if (slideAnimator == null) {
            slideAnimator = new SlideAnimator(callback);
        }

        return slideAnimator;
    }

    public interface Callback {
        void onValueUpdated(AnimationValue animator);
    }

}

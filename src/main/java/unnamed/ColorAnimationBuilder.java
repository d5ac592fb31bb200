package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Colour animation of the page indicator: the dot being selected takes ANIMATION_COLOR, the dot
 * being left ANIMATION_COLOR_REVERSE. The value is a ColorAnimationValue (width = colour, height = reverse
 * colour), as CircleIndicatorDrawer reads it.
 */
public class ColorAnimationBuilder extends AnimatorWrapper<ValueAnimator> {
    public ColorAnimationValue value = new ColorAnimationValue();

    public ColorAnimationBuilder(ManagerHolder.Callback listener) {
        super(listener);
    }

    public static void handleAnimationUpdate(ColorAnimationBuilder builder, ValueAnimator animation) {
        builder.value.setWidth((int) animation.getAnimatedValue("ANIMATION_COLOR"));
        builder.value.setHeight((int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE"));
        if (builder.listener != null) {
            builder.listener.onValueUpdated(builder.value);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new AnimationUpdateListener(this));
        return animator;
    }

    @Override
    public AnimatorWrapper setFraction(float fraction) {
        if (animator.getValues() != null && animator.getValues().length > 0) {
            animator.setCurrentPlayTime((long) (fraction * duration));
        }
        return this;
    }
}

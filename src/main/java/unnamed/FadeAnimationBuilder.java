package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Fill animation of the page indicator: colour, ring radius and stroke of the dot being selected
 * and, reversed, of the dot being left. The value is a SizedModel as StrokeRenderer reads it:
 * width/height = colour/reverse colour, height2/width2 = radius/reverse radius, offsetX/offsetY =
 * stroke/reverse stroke.
 */
public class FadeAnimationBuilder extends AnimatorWrapper<ValueAnimator> {
    public SizedModel value = new SizedModel();

    public FadeAnimationBuilder(ManagerHolder.Callback listener) {
        super(listener);
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        value.setWidth((int) animation.getAnimatedValue("ANIMATION_COLOR"));
        value.setHeight((int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE"));
        value.setHeight2((int) animation.getAnimatedValue("ANIMATION_RADIUS"));
        value.setWidth2((int) animation.getAnimatedValue("ANIMATION_RADIUS_REVERSE"));
        value.setOffsetX((int) animation.getAnimatedValue("ANIMATION_STROKE"));
        value.setOffsetY((int) animation.getAnimatedValue("ANIMATION_STROKE_REVERSE"));
        if (listener != null) {
            listener.onValueUpdated(value);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);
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

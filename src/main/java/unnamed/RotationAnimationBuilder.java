package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Swap animation of the page indicator: the selected dot moves to the target's place
 * (ANIMATION_COORDINATE) while the target moves the other way (ANIMATION_COORDINATE_REVERSE). The
 * value is an IntPair (start, end), as SwapDrawer reads it.
 */
public class RotationAnimationBuilder extends AnimatorWrapper<ValueAnimator> {
    public IntPair value = new IntPair();

    public RotationAnimationBuilder(ManagerHolder.Callback listener) {
        super(listener);
    }

    public static void applyAnimationFrame(RotationAnimationBuilder builder, ValueAnimator animation) {
        builder.value.setStart((int) animation.getAnimatedValue("ANIMATION_COORDINATE"));
        builder.value.setEnd((int) animation.getAnimatedValue("ANIMATION_COORDINATE_REVERSE"));
        if (builder.listener != null) {
            builder.listener.onValueUpdated(builder.value);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new AnimatorUpdateHandler(this));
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

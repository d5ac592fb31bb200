package unnamed;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Base of the scale animations: besides the colours (ANIMATION_COLOR, ANIMATION_COLOR_REVERSE) the
 * radius goes between baseValue and baseValue * scaleFactor (ANIMATION_SCALE for the dot being
 * selected, ANIMATION_SCALE_REVERSE for the dot being left); subclasses build the radius holders.
 */
public abstract class AnimatorFactory extends AnimatorWrapper<ValueAnimator> {
    public int baseValue;
    public float scaleFactor;
    public ScaleAnimationValue value = new ScaleAnimationValue();

    public AnimatorFactory(ManagerHolder.Callback listener) {
        super(listener);
    }

    public abstract PropertyValuesHolder createValuesHolder(boolean isReverse);

    public final void onAnimationUpdate(ValueAnimator animation) {
        value.color = (int) animation.getAnimatedValue("ANIMATION_COLOR");
        value.colorReverse = (int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE");
        value.radius = (int) animation.getAnimatedValue("ANIMATION_SCALE");
        value.radiusReverse = (int) animation.getAnimatedValue("ANIMATION_SCALE_REVERSE");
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

/*
 * Animates the indicator's slide with a ValueAnimator that it builds itself and gives a
 * ProgressAnimationListener tied to this builder. updateProgress stores each animated value in one
 * shared holder and hands that holder to the callback. setFraction lets a caller seek to a point
 * in the animation instead of playing it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Slide animation of the page indicator: the selected dot's coordinate along the dots, kept in an
 * IntValueHolder as SlideDrawer reads it.
 */
public class PositionAnimationBuilder extends AnimatorWrapper<ValueAnimator> {
    /**
     * The same holder is reused for every frame, so callbacks receive the same object each time.
     */
    public IntValueHolder value = new IntValueHolder();

    public PositionAnimationBuilder(ManagerHolder.Callback listener) {
        super(listener);
    }

    public static void updateProgress(PositionAnimationBuilder builder, ValueAnimator animation) {
        // The cast assumes the animator was given int values.
        builder.value.setValue((int) animation.getAnimatedValue());
        // The value is stored even when no callback is set.
        if (builder.listener != null) {
            builder.listener.onValueUpdated(builder.value);
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        // Uses the duration that is set when the animator is created.
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ProgressAnimationListener(this));
        return animator;
    }

    @Override
    public AnimatorWrapper setFraction(float fraction) {
        // Seeking works only once values are set; for example, a fraction of 0.5 with a 300 ms
        // duration seeks to 150 ms.
        if (animator.getValues() != null && animator.getValues().length > 0) {
            animator.setCurrentPlayTime((long) (fraction * duration));
        }
        return this;
    }
}

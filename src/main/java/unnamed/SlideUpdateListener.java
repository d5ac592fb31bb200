/*
 * Forwards each frame of a slide animation to SlideAnimator.dispatchAnimatedValue, with the
 * indicator bounds and reverse flag fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideAnimator animator;
    public final IntBounds indicator;
    public final boolean reverse;

    public SlideUpdateListener(SlideAnimator animator, IntBounds indicator, boolean reverse) {
        this.animator = animator;
        this.indicator = indicator;
        this.reverse = reverse;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // ValueAnimator calls this on every frame, and the static helper reads the current value
        // from valueAnimator.
        SlideAnimator.dispatchAnimatedValue(animator, indicator, valueAnimator, reverse);
    }
}

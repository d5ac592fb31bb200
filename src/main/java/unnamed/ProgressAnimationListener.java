package unnamed;

import android.animation.ValueAnimator;

public class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressTarget target;

    public ProgressAnimationListener(ProgressTarget target) {
        this.target = target;
    }

    /**
     * Called on each animation frame, passing the animator so the target can read its current
     * value.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressTarget.updateProgress(target, valueAnimator);
    }

}

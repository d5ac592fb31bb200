/*
 * Forwards each animation frame to PositionAnimationBuilder.updateProgress for the captured
 * builder, passing the animator so the builder can read its current value.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final PositionAnimationBuilder target;

    public ProgressAnimationListener(PositionAnimationBuilder target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        PositionAnimationBuilder.updateProgress(target, valueAnimator);
    }

}

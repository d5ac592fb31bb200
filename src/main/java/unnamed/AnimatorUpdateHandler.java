/*
 * Binds one RotationAnimationBuilder to a ValueAnimator, so that on every update tick the
 * builder's static frame handler receives both the builder and the animator.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Forwards each animation frame to RotationAnimationBuilder.applyAnimationFrame for the owning builder.
 */
public class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final RotationAnimationBuilder owner;

    public AnimatorUpdateHandler(RotationAnimationBuilder button) {
        this.owner = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        RotationAnimationBuilder.applyAnimationFrame(this.owner, valueAnimator);
    }
}

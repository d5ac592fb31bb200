package unnamed;

import android.animation.ValueAnimator;

/**
 * Forwards each animation frame to AnimatedImageButton.applyAnimationFrame for the owning button.
 */
public class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedImageButton owner;

    public AnimatorUpdateHandler(AnimatedImageButton button) {
        this.owner = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedImageButton.applyAnimationFrame(this.owner, valueAnimator);
    }
}

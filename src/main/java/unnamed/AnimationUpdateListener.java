/*
 * Forwards every frame update of a ValueAnimator to the static handleAnimationUpdate on
 * ColorAnimationBuilder, passing the builder given at construction along with the animator.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorAnimationBuilder presenter;

    public AnimationUpdateListener(ColorAnimationBuilder presenter) {
        this.presenter = presenter;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        ColorAnimationBuilder.handleAnimationUpdate(this.presenter, animation);
    }
}

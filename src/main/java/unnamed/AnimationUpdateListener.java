package unnamed;

import android.animation.ValueAnimator;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationPresenter presenter;

    public AnimationUpdateListener(AnimationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Forwards every animation frame to the presenter's static handler.
     */
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        AnimationPresenter.handleAnimationUpdate(this.presenter, animation);
    }
}

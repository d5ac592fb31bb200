/*
 * Wraps an Android Animator that a subclass builds in createAnimator, along with a duration and a
 * callback for subclasses to use. The constructor creates the animator. Subclasses drive progress
 * through setFraction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class AnimatorWrapper<T extends Animator> {
    public T animator;
    public long duration = 350;
    public ManagerHolder.Callback listener;

    public abstract T createAnimator();

    public abstract AnimatorWrapper setFraction(float f);

    public AnimatorWrapper(ManagerHolder.Callback listener) {
        this.listener = listener;
        // createAnimator runs before any subclass constructor body, so it must not rely on
        // subclass fields. duration already holds 350 here.
        this.animator = createAnimator();
    }

    public AnimatorWrapper setDuration(long duration) {
        this.duration = duration;
        if (this.animator instanceof ValueAnimator) {
            ((ValueAnimator) this.animator).setDuration(this.duration);
        }
        return this;
    }

    public void cancel() {
        if (this.animator != null && this.animator.isStarted()) {
            // end() rather than cancel() jumps the animator to its final values and still fires
            // onAnimationEnd.
            this.animator.end();
        }
    }

    public void start() {
        if (this.animator != null && !this.animator.isRunning()) {
            this.animator.start();
        }
    }
}

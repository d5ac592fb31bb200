/*
 * When an animation ends, posts the home fragment's flip task to its notifyView. It waits 1500 ms
 * when delayed is set and 0 ms otherwise.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.teltavik.reader.ui.main.home.HomeFragment;

public class DelayedAnimationEndListener extends AnimatorListenerAdapter {
    public final boolean delayed;
    public final FragmentHolder owner;

    public DelayedAnimationEndListener(FragmentHolder ownerRef, boolean delayed) {
        this.owner = ownerRef;
        this.delayed = delayed;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Even a 0 ms delay queues the task on the view's message queue instead of running it
        // inline.
        this.owner.fragment.notifyView.postDelayed(HomeFragment.getFlipTask(this.owner.fragment), this.delayed ? 1500 : 0);
    }
}

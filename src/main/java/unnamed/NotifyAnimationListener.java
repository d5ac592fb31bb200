package unnamed;

import android.view.animation.Animation;

import com.teltavik.reader.ui.main.home.HomeFragment;

/**
 * When a notify item has slid in, the next flip of the strip is posted (only with two or more items).
 */
public class NotifyAnimationListener implements Animation.AnimationListener {
    public static final long FLIP_DELAY = 3000;
    public final HomeFragment fragment;

    public NotifyAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.notifyView == null) {
            return;
        }
        fragment.notifyView.removeCallbacks(fragment.notifyFlipTask);
        if (fragment.notifyView.getChildCount() > 1) {
            fragment.notifyView.postDelayed(fragment.notifyFlipTask, FLIP_DELAY);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

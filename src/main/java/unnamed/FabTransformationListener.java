/*
 * Animator listener for a FAB transformation that switches the visibility and alpha of two views.
 * When entering, it acts at the start; when leaving, it acts only at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * 负责fabTransformation的AnimatorListenerAdapter
 */
public class FabTransformationListener extends AnimatorListenerAdapter {
    public final FabTransformationBehavior behavior;
    public final boolean entering;
    public final View fromView;
    public final View toView;

    public FabTransformationListener(FabTransformationBehavior behavior, boolean z, View view, View view2) {
        this.behavior = behavior;
        this.entering = z;
        this.fromView = view;
        this.toView = view2;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.entering) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE; INVISIBLE keeps the view's layout space.
            this.fromView.setVisibility(0);
            this.toView.setAlpha(0.0f);
            this.toView.setVisibility(4);
        }
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled exit still swaps the views.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // A leaving animation changes nothing at start, so both views keep their states until it
        // ends.
        if (!this.entering) {
            this.fromView.setVisibility(4);
            this.toView.setAlpha(1.0f);
            this.toView.setVisibility(0);
        }
    }
}

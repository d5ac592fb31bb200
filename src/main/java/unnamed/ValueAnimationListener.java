/*
 * Passes every frame of a ValueAnimator to ShapeAnimationBuilder.applyUpdate along with the
 * builder and the one property this listener was created for, so each animator drives a single
 * property.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ValueAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShapeAnimationBuilder builder;
    public final ShapeAnimationBuilder.AnimatedProperty property;

    public ValueAnimationListener(ShapeAnimationBuilder builder, ShapeAnimationBuilder.AnimatedProperty property) {
        this.builder = builder;
        this.property = property;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ShapeAnimationBuilder.applyUpdate(builder, valueAnimator, property);
    }
}

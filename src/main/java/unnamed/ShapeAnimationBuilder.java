/*
 * Builds and scrubs an AnimatorSet that changes a CircleIndicator. Over the full duration the
 * width goes from its start to its end value. Height and radius go out for the first half and come
 * back for the second half. setSizes rebuilds the set only when a size parameter changes. Each
 * child ValueAnimator has a ValueAnimationListener bound to this builder and one property, and
 * updateShape writes the animated int into the shape and notifies the listener. seekProgress sets
 * the children's play times directly to match a fraction.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;

public class ShapeAnimationBuilder extends AnimatorWrapper<AnimatorSet> {

    public final void updateShape(ValueAnimator animator, AnimatedProperty property) {
        // The cast is valid because every child comes from ValueAnimator.ofInt in
        // createSizeAnimator.
        int value = (int) animator.getAnimatedValue();
        switch (property) {
            case Width:
                shape.setWidth(value);
                break;
            case Height:
                shape.setHeight(value);
                break;
            case Radius:
                shape.setRadius(value);
                break;
        }
        // The listener is optional; the shape is updated even when the listener is null.
        if (listener != null) listener.onValueUpdated(shape);
    }

    public CircleIndicator shape = new CircleIndicator();
    public int widthStart;
    public int widthEnd;
    public int heightStart;
    public int heightEnd;
    public int radius;

    public ShapeAnimationBuilder(ManagerHolder.Callback callBack) {
        super(callBack);
    }

    public static void applyUpdate(ShapeAnimationBuilder builder, ValueAnimator animator, AnimatedProperty property) {
        builder.updateShape(animator, property);
    }

    public ShapeAnimationBuilder setSizes(
            int widthStart,
            int widthEnd,
            int heightStart,
            int heightEnd,
            int radius) {
        // Before any call the stored sizes are all 0, so a first call with all zeros builds no
        // animator.
        if (sizesChanged(widthStart, widthEnd, heightStart, heightEnd, radius)) {
            animator = createAnimator();
            this.widthStart = widthStart;
            this.widthEnd = widthEnd;
            this.heightStart = heightStart;
            this.heightEnd = heightEnd;
            this.radius = radius;
            // For example radius 30 shrinks to 20, and radius 10 to 6, because the cast truncates
            // 6.67.
            int intermediateRadius = (int) (radius / 1.5);
            // With duration 400, height and radius each take 200 in each direction while width
            // takes 400.
            long halfDuration = duration / 2;

            ValueAnimator widthAnim = createSizeAnimator(widthStart, widthEnd, duration, AnimatedProperty.Width);
            ValueAnimator heightAnim = createSizeAnimator(heightStart,
                    heightEnd,
                    halfDuration,
                    AnimatedProperty.Height);
            ValueAnimator radiusAnim = createSizeAnimator(radius, intermediateRadius, halfDuration, AnimatedProperty.Radius);
            ValueAnimator heightReverseAnim = createSizeAnimator(heightEnd, heightStart, halfDuration, AnimatedProperty.Height);
            ValueAnimator radiusReverseAnim = createSizeAnimator(intermediateRadius, radius, halfDuration, AnimatedProperty.Radius);
            // Height, radius and width start together. Both reverse animators start when
            // heightAnim ends, at the half-duration point, so height and radius return to their
            // start values just as width reaches its end.
            animator.play(heightAnim)
                    .with(radiusAnim)
                    .with(widthAnim)
                    .before(heightReverseAnim)
                    .before(radiusReverseAnim);
        }
        return this;
    }

    @Override
    public AnimatorWrapper setFraction(float fraction) {
        seekProgress(fraction);
        return this;
    }

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    public ShapeAnimationBuilder seekProgress(float fraction) {
        if (animator != null) {
            // For example fraction 0.75 with duration 400 gives 300.
            long timeToAnimateTo = (long) (fraction * duration);
            // once a child lasting the whole duration is seen, the following children play after it
            boolean needSubtraction = false;
            // For the set from setSizes with duration 400 at time 300, height and radius are
            // clamped to 200, width plays at 300, and the reverse children play at 300 - 200 =
            // 100. At time 100 the reverse children give -100 and are skipped.
            for (ValueAnimator anim : (ArrayList<ValueAnimator>) (ArrayList) ((AnimatorSet) animator).getChildAnimations()) {
                long totalDuration = (anim.getDuration());
                long animTime = needSubtraction ? timeToAnimateTo - totalDuration : timeToAnimateTo;
                // A negative time means that child has not started yet, so its value is left
                // unchanged.
                if (animTime < 0) {
                    continue;
                } else if (animTime > totalDuration) {
                    animTime = totalDuration;
                }
                // Children with no values set have nothing to seek, so setCurrentPlayTime is not
                // called on them.
                if (anim.getValues() != null) {
                    if (anim.getValues().length > 0) {
                        anim.setCurrentPlayTime(animTime);
                    }
                }
                // The first child that lasts at least the whole duration makes every later child
                // subtract its own duration from the target time.
                if (!needSubtraction && totalDuration >= duration) {
                    needSubtraction = true;
                }
            }
        }
        return this;
    }

    public final boolean sizesChanged(
            int widthStart,
            int widthEnd,
            int heightStart,
            int heightEnd,
            int radius) {
        return this.widthStart != widthStart
                || this.widthEnd != widthEnd
                || this.heightStart != heightStart
                || this.heightEnd != heightEnd
                || this.radius != radius;
    }

    /**
     * Returns this builder as a ShapeAnimationBuilder so that calls can be chained.
     */
    public ShapeAnimationBuilder setDuration2(long duration) {
        super.setDuration(duration);
        return this;
    }

    public final ValueAnimator createSizeAnimator(int startSize, int endSize, long duration, AnimatedProperty animatedProperty) {
        ValueAnimator result = ValueAnimator.ofInt(startSize, endSize);
        // Each child has its own easing on top of the interpolator set on the AnimatorSet in
        // createAnimator.
        result.setInterpolator(new AccelerateDecelerateInterpolator());
        result.setDuration(duration);
        // The listener is bound to one property, so updateShape knows which shape setter to call
        // for this child.
        result.addUpdateListener(new ValueAnimationListener(this, animatedProperty));
        return result;
    }

    enum AnimatedProperty {
        Width,
        Height,
        Radius
    }
}

/*
 * Builds a set of four value animators for a circle shape that callers scrub by progress instead
 * of letting it run freely. setCircle rebuilds the set only when its arguments change, stores the
 * circle and loads the shared CountedItem with a min, max and count. Both integer animators write
 * their current value into that CountedItem's count and pass it to the listener. seekTo, which
 * setFraction and setProgress forward to, maps a 0 to 1 fraction onto each child's own delay and
 * duration.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ExpandAnimationBuilder extends SlideAnimator {

    public CountedItem interpolatorSet = new CountedItem();

    public ExpandAnimationBuilder(ManagerHolder.Callback callback) {
        super(callback);
    }

    @Override
    public SlideAnimator setCircle(int centerX, int centerY, int radius, boolean reverse) {
        // When isChanged reports false, the existing animator set is kept and this is returned
        // unchanged.
        if (isChanged(centerX, centerY, radius, reverse)) {
            animator = createAnimator();
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.reverse = reverse;

            // Example: centerX 100 and radius 20 give height 40, minRadius 80 and maxRadius 120,
            // and the count starts at 40.
            int height = 2 * radius;
            minRadius = centerX - radius;
            maxRadius = centerX + radius;
            interpolatorSet.setMin(minRadius);
            interpolatorSet.setMax(maxRadius);
            interpolatorSet.setCount(height);
            Bounds bounds = computeBounds(reverse);

            long duration = this.duration;
            int leftCircle = bounds.left;
            int topCircle = bounds.top;
            CountedItem ci = interpolatorSet;

            // Each arc takes 80% of the duration and the right one is delayed by 20%, so with 1000
            // ms the left runs from 0 to 800 and the right from 200 to 1000.
            ValueAnimator animLeftArc = createValueAnimator(leftCircle, topCircle, (long) (duration * 0.8), false, ci);
            ValueAnimator animRightArc = createValueAnimator(bounds.right, bounds.bottom, (long) (duration * 0.8), true, interpolatorSet);
            animRightArc.setStartDelay((long) (duration * 0.2));

            // The count shrinks from height to radius over the first half, then the second
            // animator, delayed by half, grows it back; with radius 20 and 1000 ms that is 40 to
            // 20 over 0 to 500, then 20 to 40 over 500 to 1000.
            ValueAnimator animRadiusTop = createIntAnimator(height, radius, (long) (duration * 0.5));
            ValueAnimator animRadiusBottom = createIntAnimator(radius, height, (long) (duration * 0.5));
            animRadiusBottom.setStartDelay((long) (duration * 0.5));

            animator.playTogether(animLeftArc, animRightArc, animRadiusTop, animRadiusBottom);
        }
        return this;
    }

    public final ValueAnimator createIntAnimator(int from, int to, long aDuration) {
        ValueAnimator animationUpdate = ValueAnimator.ofInt(from, to);
        animationUpdate.setInterpolator(new AccelerateDecelerateInterpolator());
        animationUpdate.setDuration(aDuration);
        animationUpdate.addUpdateListener(this::onAnimationUpdate);
        return animationUpdate;
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        interpolatorSet.setCount((Integer) animation.getAnimatedValue());

        if (listener != null)
            listener.onValueUpdated(interpolatorSet);
    }

    /**
     * setDuration routes here so that the override can return this type for chaining.
     */
    public ExpandAnimationBuilder setDuration4(long duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public SlideAnimator setDuration(long duration) {
        return setDuration4(duration);
    }

    public ExpandAnimationBuilder seekTo(float progress) {
        if (animator != null) {
            // Example: duration 1000 and progress 0.6 give 600 ms; the right arc (delay 200) is
            // set to 400 ms and the bottom radius animator (delay 500) to 100 ms.
            long playTime = (long) (progress * duration);
            int size = animator.getChildAnimations().size();
            for (int i = 0; i < size; ++i) {
                ValueAnimator animator = (ValueAnimator) this.animator.getChildAnimations().get(i);
                long currentPlayTime = playTime - animator.getStartDelay();
                long durationTime = animator.getDuration();
                // Clamping keeps each child's time between 0 and its own duration, so a child that
                // has not started stays at its start and a finished one stays at its end.
                if (currentPlayTime > durationTime) {
                    currentPlayTime = durationTime;
                } else if (currentPlayTime < 0) {
                    currentPlayTime = 0;
                }

                // The last child is skipped while its clamped time is 0, so a child that has not
                // started does not push its start value into the shared count.
                if (i == size - 1 && currentPlayTime <= 0)
                    continue;

                if (animator.getValues() != null && animator.getValues().length > 0)
                    animator.setCurrentPlayTime(currentPlayTime);
            }
        }
        return this;
    }

    @Override
    public AnimatorWrapper setFraction(float fraction) {
        return seekTo(fraction);
    }

    @Override
    public SlideAnimator setProgress(float progress) {
        return seekTo(progress);
    }

}

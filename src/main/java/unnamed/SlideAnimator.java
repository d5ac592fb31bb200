/*
 * Animates an indicator's horizontal bounds as a two-stage slide, where one edge moves during the
 * first half of the duration and the other during the second half. setCircle builds an AnimatorSet
 * of two sequential ValueAnimators from a center and radius. Each animator is given a
 * SlideUpdateListener with the shared IntBounds and a stage flag, and applyAnimatedValue writes
 * one edge of those bounds and reports them to the listener. setProgress can instead seek the set
 * by hand, as setFraction does.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;

public class SlideAnimator extends AnimatorWrapper<AnimatorSet> {
  public int centerX;
  public int centerY;
  public int radius;
  public boolean reverse;

  /**
   * One object shared by both stage animators and handed to the listener on every update, so
   * listeners see the same bounds change in place.
   */
  public IntBounds indicator = new IntBounds();
  public int minRadius;
  public int maxRadius;

  public SlideAnimator(ManagerHolder.Callback listener) {
    super(listener);
  }

  /**
   * Static entry point that forwards to applyAnimatedValue.
   */
  public static void dispatchAnimatedValue(SlideAnimator slideAnimator, IntBounds indicator, ValueAnimator animator, boolean reverse) {
    slideAnimator.applyAnimatedValue(indicator, animator, reverse);
  }

  public SlideAnimator setCircle(int centerX, int centerY, int radius, boolean reverse) {
    // Rebuilds only when a value differs from the stored one, and since the fields start at 0 and
    // false, a first call with (0, 0, 0, false) builds nothing.
    if (isChanged(centerX, centerY, radius, reverse)) {
      animator = createAnimator();

      this.centerX = centerX;
      this.centerY = centerY;
      this.radius = radius;
      this.reverse = reverse;
      // For example centerX 100 and radius 20 start the bounds at 80..120.
      minRadius = centerX - radius;
      maxRadius = centerX + radius;
      indicator.setMin(minRadius);
      indicator.setMax(maxRadius);

      Bounds bounds = computeBounds(reverse);
      long part = duration / 2L;

      // With centerX 100, centerY 50, radius 20 and no reverse, the first stage runs from 80 to 30
      // and the second from 120 to 70, each taking half of duration.
      ValueAnimator from = createValueAnimator(bounds.left, bounds.top, part, false, indicator);
      ValueAnimator to = createValueAnimator(bounds.right, bounds.bottom, part, true, indicator);

      animator.playSequentially(from, to);
    }

    return this;
  }

  @Override
  public AnimatorWrapper setFraction(float fraction) {
    return setProgress(fraction);
  }

  @Override
  public AnimatorSet createAnimator() {
    AnimatorSet animator = new AnimatorSet();
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    return animator;
  }

  public SlideAnimator setDuration(long duration) {
    super.setDuration(duration);
    return this;
  }

  public SlideAnimator setProgress(float progress) {
    if (animator == null) {
      return this;
    }

    // Seeks the children in order, filling each before the next, so with two 200 ms children and
    // duration 400, progress 0.75 gives 300, which sets the first to 200 and the second to 100.
    long time = (long) (progress * duration);
    AnimatorSet animatorSet = (AnimatorSet) animator;
    // The cast assumes every child is a ValueAnimator, which holds for sets built by setCircle.
    for (ValueAnimator animator : (ArrayList<ValueAnimator>) (ArrayList) animatorSet.getChildAnimations()) {
      long safe = Math.min(time, animator.getDuration());
      animator.setCurrentPlayTime(safe);
      time -= safe;
    }
    return this;
  }

  public ValueAnimator createValueAnimator(int from, int to, long duration, boolean reverse, IntBounds indicator) {
    ValueAnimator animator = ValueAnimator.ofInt(from, to);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setDuration(duration);
    animator.addUpdateListener(new SlideUpdateListener(this, indicator, reverse));
    return animator;
  }

  public final void applyAnimatedValue(IntBounds indicator, ValueAnimator animator, boolean reverse) {
    int animatedValue = (Integer) animator.getAnimatedValue();
    // The stored reverse sets the direction and the stage flag picks the edge, so forward moves
    // min in stage one and max in stage two, and reversed does the opposite.
    if (this.reverse) {
      if (!reverse) {
        /* 第一阶段倒序，左边不变，右边变 */
        indicator.setMax(animatedValue);
      } else {
        /* 第一阶段倒序，右边不变，左边变 */
        indicator.setMin(animatedValue);
      }
    } else {
      if (!reverse) {
        /* 第一阶段顺序，左边变，右边不变 */
        indicator.setMin(animatedValue);
      } else {
        /* 第一阶段顺序，左边不变，右边变 */
        indicator.setMax(animatedValue);
      }
    }
    // Without a listener the bounds still change but no one is told.
    if (listener != null)
      listener.onValueUpdated(indicator);
  }

  public boolean isChanged(int centerX, int centerY, int radius, boolean reverse) {
    if (this.centerX != centerX) {
      return true;
    }
    if (this.centerY != centerY) {
      return true;
    }
    if (this.radius != radius) {
      return true;
    }
    if (this.reverse != reverse) {
      return true;
    }
    return false;
  }

  class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }
  }

  public Bounds computeBounds(boolean reverse) {
    int left, top, right, bottom;
    // Reversing swaps the start and end corners, so each stage starts on the right and bottom
    // side.
    if (!reverse) {
      left = centerX - radius;
      top = centerY - radius;
      right = centerX + radius;
      bottom = centerY + radius;
    } else {
      left = centerX + radius;
      top = centerY + radius;
      right = centerX - radius;
      bottom = centerY - radius;
    }
    return new Bounds(left, top, right, bottom);
  }
}

/*
 * Wraps a view Animation so it can be loaded from a resource, given a listener and played on a
 * view in one chain of calls. play makes the view visible and then starts the animation. A
 * VisibilityAnimationListener can then apply other visibilities when the animation starts and
 * ends. SimpleAnimationListener supplies empty end and repeat callbacks and leaves
 * onAnimationStart to its subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationHelper {
   public Animation animation;

   public AnimationHelper(Animation animation) {
      this.animation = animation;
   }

   public static AnimationHelper load(Context context, int animId) {
      final Animation animation = AnimationUtils.loadAnimation(context, animId);
      return new AnimationHelper(animation);
   }

   /**
    * The start visibility is applied when the animation actually starts, which is after play has
    * set VISIBLE, so it takes precedence over that value.
    */
   public static class VisibilityAnimationListener extends SimpleAnimationListener {
      public View view;
      public int startVisibility;
      public int endVisibility;

      public VisibilityAnimationListener(View view, int startVisibility, int endVisibility) {
         this.view = view;
         this.startVisibility = startVisibility;
         this.endVisibility = endVisibility;
      }

      @Override
      public void onAnimationStart(Animation animation) {
         view.setVisibility(startVisibility);
      }

      @Override
      public void onAnimationEnd(Animation animation) {
         view.setVisibility(endVisibility);
      }
   }

   public abstract static class SimpleAnimationListener implements Animation.AnimationListener {
      @Override
      public void onAnimationEnd(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
   }

   /**
    * Returns this so that load(...).setAnimationListener(...).play(view) can be chained.
    */
   public AnimationHelper setAnimationListener(SimpleAnimationListener listener) {
      animation.setAnimationListener(listener);
      return this;
   }

   public void play(View view) {
      view.setVisibility(View.VISIBLE);
      view.startAnimation(animation);
   }

}

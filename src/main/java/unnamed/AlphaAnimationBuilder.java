package unnamed;

import android.animation.PropertyValuesHolder;

/**
 * Scale-down animation of the page indicator: the scale animation run the other way, so the dot
 * being selected shrinks and the dot being left grows back.
 */
public class AlphaAnimationBuilder extends ScaleAnimatorFactory {

    public AlphaAnimationBuilder(ManagerHolder.Callback callback) {
        super(callback);
    }

    @Override
    public PropertyValuesHolder createValuesHolder(boolean isReverse) {
        PropertyValuesHolder holder = super.createValuesHolder(!isReverse);
        holder.setPropertyName(isReverse ? "ANIMATION_SCALE_REVERSE" : "ANIMATION_SCALE");
        return holder;
    }
}

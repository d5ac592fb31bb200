package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

public class ScaleAnimatorFactory extends AnimatorFactory {

    public ScaleAnimatorFactory(ManagerHolder.Callback callback) {
        super(callback);
    }

    /**
     * Animates between baseValue and baseValue times scaleFactor, truncated to int; reverse swaps
     * the ends. For example, 100 and 1.5 animate from 100 to 150.
     */
    @Override
    public PropertyValuesHolder createValuesHolder(boolean isReverse) {
        int start, end;
        String name;
        if (isReverse) {
            end = baseValue;
            start = (int) (this.baseValue * scaleFactor);
            name = "ANIMATION_SCALE_REVERSE";
        } else {
            start = baseValue;
            end = (int) (this.baseValue * scaleFactor);
            name = "ANIMATION_SCALE";
        }
        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt(name, start, end);
        pvh.setEvaluator(new IntEvaluator());
        return pvh;
    }

}

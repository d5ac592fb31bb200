/*
 * Copies page indicator XML attributes into a render-params object, applying defaults and clamping
 * values into range. readAttributes fetches the styled attributes once, runs the four readers over
 * them and then recycles the array, so the readers must not use that array after it returns. Order
 * matters: animation attributes are read before size attributes, because the stroke width depends
 * on the animation type already set on the params.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.teltavik.reader.R;

/**
 * Reads page indicator attributes.
 */
public class PageIndicatorAttrs {

    public RenderParams indicator;

    public PageIndicatorAttrs(RenderParams indicator) {
        this.indicator = indicator;
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0);

        readPagerAttributes(typedArray);
        readColorAttributes(typedArray);
        readAnimationAttributes(typedArray);
        readSizeAttributes(typedArray);

        typedArray.recycle();
    }

    public final void readColorAttributes(TypedArray typedArray) {
        // Colors default to translucent white for unselected dots and opaque white for the
        // selected dot.
        int unselectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_unselectedColor,
                Color.parseColor("#33ffffff"));
        int selectedColor = typedArray.getColor(R.styleable.PageIndicatorView_piv_selectedColor,
                Color.parseColor("#ffffff"));

        indicator.setUnselectedColor(unselectedColor);
        indicator.setSelectedColor(selectedColor);
    }

    public final void readSizeAttributes(TypedArray typedArray) {
        Orientation orientation = Orientation.HORIZONTAL;
        // A raw value of 0 means horizontal; any other stored value becomes vertical.
        orientation = typedArray.getInt(R.styleable.PageIndicatorView_piv_orientation,
                        orientation.ordinal()) == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;

        int radiusDp = 6;
        // getDimension returns pixels, so despite its name this variable holds a pixel value. The
        // 6 dp default is converted to pixels too, and negative values are raised to 0.
        radiusDp = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_radius,
                DisplayUtils.dpToPx(radiusDp));
        radiusDp = radiusDp < 0 ? 0 : radiusDp;

        int paddingDp = 8;
        paddingDp = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_padding,
                DisplayUtils.dpToPx(paddingDp));
        paddingDp = paddingDp < 0 ? 0 : paddingDp;

        float scaleDp = 0.7f;
        // The scale factor is clamped to the range 0.3 to 1.0; for example, 0.1 becomes 0.3 and
        // 1.5 becomes 1.0.
        scaleDp = typedArray.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, scaleDp);
        if (scaleDp < 0.3f) {
            scaleDp = 0.3f;
        } else if (scaleDp > 1.0f) {
            scaleDp = 1.0f;
        }

        int strokeDp = 1;
        strokeDp = (int) typedArray.getDimension(R.styleable.PageIndicatorView_piv_strokeWidth,
                DisplayUtils.dpToPx(strokeDp));
        // The stroke is capped at the radius, so a 10 px stroke on a 6 px radius becomes 6.
        strokeDp = strokeDp > radiusDp ? radiusDp : strokeDp;

        int radiusPx = radiusDp;
        int paddingPx = paddingDp;
        // Stroke width only applies to the fill animation.
        int stroke =
                indicator.getAnimationType() == IndicatorAnimation.FILL ? strokeDp
                        : 0;

        indicator.setRadius(radiusPx);
        indicator.setOrientation(orientation);
        indicator.setPadding(paddingPx);
        indicator.setScaleFactor(scaleDp);
        indicator.setStrokeWidth(stroke);
    }

    public final void readPagerAttributes(TypedArray typedArray) {
        // -1 means no view pager id was set.
        int viewPagerId = typedArray.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, -1);
        boolean autoVisibility =
                typedArray.getBoolean(R.styleable.PageIndicatorView_piv_autoVisibility, true);
        boolean dynamicCount =
                typedArray.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false);
        int count = typedArray.getInt(R.styleable.PageIndicatorView_piv_count, -1);
        // An absent count, or an explicit -1, falls back to 3 dots.
        count = count == -1 ? 3 : count;

        int selection = typedArray.getInt(R.styleable.PageIndicatorView_piv_select, 0);
        // A negative selection is raised to 0. When count is positive, the selection is capped at
        // count - 1: with count 3, a selection of 5 becomes 2. With count 0 the selection is kept
        // as read.
        selection = selection < 0 ? 0 : (count > 0) ? (selection > (count - 1)) ? (count - 1)
                : selection : selection;

        indicator.setViewPagerId(viewPagerId);
        indicator.setAutoVisibility(autoVisibility);
        indicator.setDynamicCount(dynamicCount);
        indicator.setCount(count);
        indicator.setSelectedPosition(selection);
        // All three positions start at the same clamped index.
        indicator.setLastSelectedPosition(selection);
        indicator.setSelectingPosition(selection);
    }

    public final IndicatorAnimation toAnimationType(int buttonRawType) {
        // Maps the stored enum indices 0 to 9 onto animation types; any value outside that range
        // falls back to NONE.
        switch (buttonRawType) {
            case 0:
                return IndicatorAnimation.NONE;
            case 1:
                return IndicatorAnimation.COLOR;
            case 2:
                return IndicatorAnimation.SCALE;
            case 3:
                return IndicatorAnimation.WORM;
            case 4:
                return IndicatorAnimation.SLIDE;
            case 5:
                return IndicatorAnimation.FILL;
            case 6:
                return IndicatorAnimation.THIN_WORM;
            case 7:
                return IndicatorAnimation.DROP;
            case 8:
                return IndicatorAnimation.SWAP;
            case 9:
                return IndicatorAnimation.SCALE_DOWN;
            default:
                return IndicatorAnimation.NONE;
        }
    }

    public final ToggleMode toRtlMode(int rtlModeRawType) {
        // Indices 0, 1 and 2 map to On, Off and Auto; unknown values fall back to Auto.
        switch (rtlModeRawType) {
            case 0:
                return ToggleMode.On;
            case 1:
                return ToggleMode.Off;
            case 2:
                return ToggleMode.Auto;
            default:
                return ToggleMode.Auto;
        }
    }

    public final void readAnimationAttributes(TypedArray typedArray) {
        boolean isInteractionEnabled =
                typedArray.getBoolean(R.styleable.PageIndicatorView_piv_interactiveAnimation, false);
        int duration = typedArray.getInt(R.styleable.PageIndicatorView_piv_animationDuration,
                350);
        // The duration defaults to 350, and negative values become 0.
        duration = duration >= 0 ? duration : 0;

        int type = typedArray.getInt(R.styleable.PageIndicatorView_piv_animationType,
                IndicatorAnimation.NONE.ordinal());
        IndicatorAnimation indicatorAnimation = toAnimationType(type);
        // The type variable is reused for the raw RTL mode value. Its default is the ordinal of
        // the Off constant, which toRtlMode translates like any stored value.
        type = typedArray.getInt(R.styleable.PageIndicatorView_piv_rtl_mode, ToggleMode.Off.ordinal());
        ToggleMode rtlMode = toRtlMode(type);

        indicator.setAnimationDuration((long) duration);
        indicator.setInteractiveAnimation(isInteractionEnabled);
        indicator.setAnimationType(indicatorAnimation);
        indicator.setRtlMode(rtlMode);
    }
}

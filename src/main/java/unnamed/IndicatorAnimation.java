package unnamed;

/**
 * The page indicator's animation types; the order matches the raw values of the
 * piv_animationType attribute (see PageIndicatorAttrs.toAnimationType).
 */
public enum IndicatorAnimation {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}

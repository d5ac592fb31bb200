/*
 * Holds a single integer constant, shimmer_color, for use elsewhere.
 */
package unnamed;

public final class ShimmerResources {
    public static final int shimmer_color =2131099910;
}

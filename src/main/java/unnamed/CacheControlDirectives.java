/*
 * Looks up cache control directive names by numeric index.
 */
package unnamed;

/**
 * HTTP cache control directive names.
 */
public abstract class CacheControlDirectives {

    public static final String NO_VALUE_DIRECTIVE = null;

    public static final String[] DIRECTIVE_NAMES = {
            "no-cache", "no-store", NO_VALUE_DIRECTIVE, "only-if-cached"
    };

    /**
     * Index 2 yields null, and any index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public static String getDirective(int id) {
        return DIRECTIVE_NAMES[id];
    }
}

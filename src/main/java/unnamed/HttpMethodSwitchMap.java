package unnamed;

/**
 * Ordinal lookup table used by switch statements over {@link HttpMethod}.
 */
public class HttpMethodSwitchMap {
    /**
     * Maps each HttpMethod ordinal to case number 1-4. Any other constant reads 0 and falls to
     * default.
     */
    public static final int[] $SwitchMap$unnamed$RequestMethod = new int[HttpMethod.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is swallowed so its slot stays 0.
        try {
            $SwitchMap$unnamed$RequestMethod[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestMethod[HttpMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestMethod[HttpMethod.PUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestMethod[HttpMethod.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}

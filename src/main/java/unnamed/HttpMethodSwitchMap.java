package unnamed;

/**
 * Ordinal lookup table used by switch statements over {@link RequestMethod}.
 */
public class HttpMethodSwitchMap {
    /**
     * Maps each RequestMethod ordinal to case number 1-4. Any other constant reads 0 and falls to
     * default.
     */
    public static final int[] $SwitchMap$unnamed$RequestMethod = new int[RequestMethod.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is swallowed so its slot stays 0.
        try {
            $SwitchMap$unnamed$RequestMethod[RequestMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestMethod[RequestMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestMethod[RequestMethod.PUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestMethod[RequestMethod.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}

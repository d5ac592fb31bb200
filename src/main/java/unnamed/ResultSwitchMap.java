package unnamed;

/**
 * Ordinal lookup table used by switch statements over {@link ResponseCode}.
 */
public class ResultSwitchMap {
    /**
     * Indexed by ordinal; any ResponseCode constant not set below stays 0 and matches no case
     * label.
     */
    public static final int[] $SwitchMap$unnamed$ResultStatus = new int[ResponseCode.values().length];

    static {
        // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            $SwitchMap$unnamed$ResultStatus[ResponseCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ResultStatus[ResponseCode.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

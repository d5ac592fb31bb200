/*
 * Fills, once at class load, a table mapping each TickerView scrolling direction's ordinal to a
 * case number: 1 for DOWN, 2 for UP, 3 for ANY.
 */
package unnamed;

import com.robinhood.ticker.TickerView;

// Case number for each ticker scrolling direction.
public class TickerDirectionMapping {
    /**
     * Any slot not set keeps 0; a NoSuchFieldError for a constant absent at run time is caught, so
     * its slot also stays 0.
     */
    public static final int[] DIRECTION_CASES = new int[TickerView.ScrollingDirection.values().length];

    static {
        try {
            DIRECTION_CASES[TickerView.ScrollingDirection.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DIRECTION_CASES[TickerView.ScrollingDirection.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DIRECTION_CASES[TickerView.ScrollingDirection.ANY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

package unnamed;

import java.math.BigDecimal;

/**
 * Money amounts are handled in micros, with {@code 1,000,000 micros
 * == 1 unit}.
 */
public class CurrencyAmount extends BaseEvent<CurrencyAmount> {
    /**
     * Example: 2.5 units is 2,500,000 micros. Divide by this to convert back to units.
     */
    public static final BigDecimal MICROS_PER_UNIT = BigDecimal.valueOf(1000000L);


}

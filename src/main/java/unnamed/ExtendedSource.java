package unnamed;

import rx.functions.Function;

/**
 * Adds nothing to Function (rx.functions.Action).
 */
public interface ExtendedSource extends Function {
}

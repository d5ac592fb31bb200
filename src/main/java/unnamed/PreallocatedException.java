/*
 * Supplies one shared exception with an empty stack trace; in debug mode each call gets a new
 * instance instead.
 */
package unnamed;

public final class PreallocatedException extends BaseThrowable {

    public static final PreallocatedException INSTANCE = new PreallocatedException();

    static {
        INSTANCE.setStackTrace(BaseThrowable.EMPTY_STACK_TRACE);
    }

    public static PreallocatedException getInstance() {
        if (DEBUG) {
            return new PreallocatedException();
        }
        return INSTANCE;
    }
}

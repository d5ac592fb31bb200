package unnamed;

/** Base of the exceptions that are thrown often enough to be shared, without a stack trace. */
public abstract class BaseThrowable extends Exception {
    /** Under a test runner every throw gets a new instance with its own stack trace. */
    public static final boolean DEBUG = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}

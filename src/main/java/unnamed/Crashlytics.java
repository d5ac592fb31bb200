package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Facade for Crashlytics.
 *
 * <p>Use the static methods to record handled exceptions and custom log
 * entries. They delegate to the registered instance.</p>
 *
 * <p><strong>Usage example:</strong></p>
 * <pre>{@code
 * try {
 *     riskyOperation();
 * } catch (IOException e) {
 *     Crashlytics.logException(e);
 * }
 * }</pre>
 */
public class Crashlytics extends RequestContext<Void> implements KitContainer {
    public final PrimaryKit primaryKit;
    public final SecondaryKit secondaryKit;
    /**
     * The kit used to record exceptions and console messages.
     */
    public final CrashlyticsCore logger;
    /**
     * The unmodifiable collection of internal kits returned by
     * {@link #getKits()}.
     */
    public final Collection<? extends RequestContext> kits;

    /**
     * Creates a new Crashlytics instance with default kit
     * implementations.
     */
    public Crashlytics() {
        // Every call builds new kit instances, so no kits are shared between Crashlytics objects.
        this(new PrimaryKit(), new SecondaryKit(), new CrashlyticsCore());
    }

    /**
     * Records a handled exception to Crashlytics.
     *
     * @param exception the throwable to record
     */
    public static void logException(Throwable exception) {
        // Fails with IllegalStateException when no instance is registered, rather than with a
        // NullPointerException on the logger field.
        checkInitialized();
        getInstance().logger.logException(exception);
    }

    /**
     * Retrieves the registered Crashlytics instance.
     *
     * @return the Crashlytics instance
     */
    public static Crashlytics getInstance() {
        return AppLogger.getKit(Crashlytics.class);
    }

    /**
     * Ensures that Crashlytics has been registered before any public API
     * call.
     *
     * @throws IllegalStateException if no instance is registered
     */
    public static void checkInitialized() {
        // A null from the registry counts as not registered.
        if (getInstance() == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
    }

    /**
     * Returns the internal kit collection as required by the
     * {@link KitContainer} interface.
     *
     * @return unmodifiable collection of primary, secondary and log
     * kits
     */
    @Override
    public Collection<? extends RequestContext> getKits() {
        return this.kits;
    }

    /**
     * Constructor that accepts explicit kit instances.
     *
     * @param primaryKit the primary kit
     * @param secondaryKit the secondary kit
     * @param logger the logging kit
     */
    public Crashlytics(PrimaryKit primaryKit, SecondaryKit secondaryKit, CrashlyticsCore logger) {
        this.primaryKit = primaryKit;
        this.secondaryKit = secondaryKit;
        this.logger = logger;
        // The kits are fixed at construction and iterate as primary, secondary, logger. The
        // wrapper rejects add and remove.
        this.kits = Collections.unmodifiableCollection(Arrays.asList(new RequestContext[]{primaryKit, secondaryKit, logger}));
    }

    /**
     * Logs a custom console message with a specified priority and tag.
     *
     * @param priority Log.VERBOSE, Log.INFO, etc.
     * @param tag a constant String describing the log source
     * @param msg the actual message to be logged
     */
    public static void log(int priority, String tag, String msg) {
        checkInitialized();
        // Same precondition as logException: calling this before registration throws
        // IllegalStateException.
        getInstance().logger.log(priority, tag, msg);
    }

    /**
     * This kit has no work of its own.
     *
     * @return {@code null}
     */
    @Override
    public Void doInBackground() {
        // The result type is Void, so there is nothing to return.
        return null;
    }

    /**
     * Returns the identifier of the Crashlytics SDK.
     *
     * @return {@code "com.crashlytics.sdk.android:crashlytics"}
     */
    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    /**
     * Returns the version of the Crashlytics SDK.
     *
     * @return {@code "2.10.1.34"}
     */
    @Override
    public String getVersion() {
        return "2.10.1.34";
    }

}

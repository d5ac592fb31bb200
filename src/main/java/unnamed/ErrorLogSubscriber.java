package unnamed;

/**
 * Error handler of a config-info sync that prints the stack trace of the
 * error.
 *
 * @see ConfigManager#syncCoins(Runnable)
 */
public class ErrorLogSubscriber implements Consumer<Throwable> {
    public final ConfigManager configManager;

    /**
     * Creates a new error-logging subscriber.
     *
     * @param configManager the
     *                      {@link ConfigManager} that triggered the
     *                      sync
     */
    public ErrorLogSubscriber(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void accept(Throwable throwable) {
        // Only the stack trace is printed. The error is not rethrown and no callback runs, so a
        // failed sync ends with nothing passed back to the caller.
        throwable.printStackTrace();
    }
}

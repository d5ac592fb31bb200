/*
 * Logs the install referrer for this app's own package name. When no referrer client is available,
 * it reports a message through the logger instead.
 */
package unnamed;

/** Task that logs the install referrer of the app's own package. */
public final class InstallReferrerTask implements Runnable {
  public final ReferrerClientHolder clientHolder;
  public final ReportLogger logger;

  public InstallReferrerTask(
      InstallReferrerScheduler connectionManager,
      ReferrerClientHolder clientHolder,
      ReportLogger logger) {
    this.clientHolder = clientHolder;
    this.logger =logger;
  }

  @Override
  public final void run() {
    if (clientHolder.getClient() == null) {
      logger.getLogger().report("Install Referrer Reporter is null");
      return;
    }

    InstallReferrerReporter referrerReporter = clientHolder.getClient();
    // Runs the host's checkInitialized step before reading the host's context for the package
    // name.
    referrerReporter.host.checkInitialized();
    referrerReporter.logInstallReferrer(
        referrerReporter.host.getContext().getPackageName());
  }
}

/*
 * Checks the owner's client and, if isConnected is false, logs an info message and passes the
 * stored AnalyticsService to AnalyticsServiceClient.callOnServiceConnected. If the client is
 * already connected, it does nothing.
 */
package unnamed;

public final class ReconnectCheckTask implements Runnable {
    public final AnalyticsService callback;

    public final ServiceConnector owner;

    public ReconnectCheckTask(ServiceConnector serviceConnector, AnalyticsService analyticsService) {
        this.owner = serviceConnector;

        this.callback = analyticsService;
    }

    @Override
    public final void run() {
        // The guard stops the connection callback from running again once the client reports it is
        // connected.
        if (!this.owner.client.isConnected()) {
            this.owner.client.logInfo("Connected to service after a timeout");
            AnalyticsServiceClient.callOnServiceConnected(this.owner.client, this.callback);
        }

    }
}

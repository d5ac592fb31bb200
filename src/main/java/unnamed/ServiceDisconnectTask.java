/*
 * Runnable that carries a connector and a component name and, when run, reports that component's
 * disconnect to the connector's analytics client.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final ComponentName componentName;
    public final ServiceConnector binder;

    public ServiceDisconnectTask(ServiceConnector connectAnalyticsCommand, ComponentName componentName) {
        this.binder = connectAnalyticsCommand;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        // binder.client is read when run executes, not when the task is created.
        AnalyticsServiceClient.callOnServiceDisconnected(binder.client, componentName);
    }
}

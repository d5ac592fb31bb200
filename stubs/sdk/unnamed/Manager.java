// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the analytics manager; its
// dispatcher (the backend) takes the hits handed to it.
package unnamed;

public class Manager {
    public final AnalyticsBackend dispatcher;

    public Manager(AnalyticsBackend dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static AnalyticsBackend getDispatcher(Manager manager) {
        return manager.dispatcher;
    }
}

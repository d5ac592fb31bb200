/*
 * Runnable that, when run, cancels availability error notifications for the owning manager's
 * context through the manager's error mapper.
 */
package unnamed;

public final class ReconnectRunnable implements Runnable {
    public final ConnectionManager owner;

    public ReconnectRunnable(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectionManager.errorMapperOf(this.owner).cancelAvailabilityErrorNotifications(ConnectionManager.contextOf(this.owner));
    }
}

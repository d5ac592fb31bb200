/*
 * Deferred delivery task: when run, it passes the stored event subscription and argument to the
 * target poster's pendingQueue.onResult.
 */
package unnamed;

public class DispatchRunnable implements Runnable {
	public final EventSubscription event;
	public final Object argument;
	public final MainThreadPoster target;

	public DispatchRunnable(MainThreadPoster poster, EventSubscription event, Object argument) {
		this.target = poster;
		this.event = event;
		this.argument = argument;
	}

	@Override
	public void run() {
		target.pendingQueue.onResult(this.event, this.argument);
	}
}

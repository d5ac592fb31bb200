/*
 * Command wrapper that checks the guard job on each call and runs the action only if that job is
 * not cancelled.
 */
package unnamed;

public class GuardedAction implements Command {

    public final TaskScheduler.Job guard;
    public final Command action;

    public GuardedAction(TaskScheduler.Job guard, Command action) {
        this.guard = guard;
        this.action = action;
    }

    @Override
    public void call() {
        if (guard.isCancelled()) {
            return;
        }
        action.call();
    }
}

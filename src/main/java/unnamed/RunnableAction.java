/*
 * PriorityRunnable that holds an owner and a Runnable. execute runs the Runnable on the thread
 * that calls it.
 */
package unnamed;

public class RunnableAction extends PriorityRunnable
{
    public final ActionOwner owner;
    public final Runnable action;

    public RunnableAction(ActionOwner owner, Runnable action)
    {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void execute()
    {
        action.run();
        return;
    }
}

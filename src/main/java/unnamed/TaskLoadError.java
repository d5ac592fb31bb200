package unnamed;

/**
 * A failed task-list request goes to the presenter's error path.
 */
public class TaskLoadError implements Consumer<Throwable> {
    public final RewardPresenter owner;

    public TaskLoadError(RewardPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable th) {
        RewardPresenter.handleError(owner, th, -1);
    }
}

/*
 * Error sink for a RewardPresenter: accept discards the throwable and never touches the presenter.
 */
package unnamed;

public class ErrorConsumer implements Consumer<Throwable> {
    public final RewardPresenter owner;

    public ErrorConsumer(RewardPresenter rewardPresenter) {
        this.owner = rewardPresenter;
    }

    @Override
    public void accept(Throwable th) {
    }
}

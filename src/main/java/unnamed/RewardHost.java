package unnamed;

/**
 * The tasks screen: owns the shared presenter and shows the rewarded ad.
 */
public interface RewardHost {
    RewardPresenter getPresenter();

    void show();
}

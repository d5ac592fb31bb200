/*
 * Forwards reward-ad callbacks to the tasks screen: a ready ad is shown, loading toggles the
 * activity's progress indicator, an earned reward goes to onRewardEarned, and a failure shows a
 * long toast.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.teltavik.reader.ads.RewardAdsWrapper;
import com.teltavik.reader.ui.tasks.TasksActivity;

public class TasksRewardListener implements RewardAdsWrapper.Listener {

    public final TasksActivity activity;

    public TasksRewardListener(TasksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
        activity.show();
    }

    @Override
    public void onLoading(boolean loading) {
        // Each loading change maps to one show or dismiss call, so the indicator follows the
        // wrapper's state.
        if (loading) {
            activity.showLoading();
        } else {
            activity.dismissLoading();
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.onRewardEarned(rewardItem);
    }

    @Override
    public void onAdFailed() {
        Toast.makeText(activity.getContext(), R.string.refresh_failed, Toast.LENGTH_LONG).show();
    }
}

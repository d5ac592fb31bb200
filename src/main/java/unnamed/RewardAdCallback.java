/*
 * Listener for a rewarded ad in the reader. A failure shows a toast, and closing the ad calls
 * showAd. An earned reward toasts the amount, reports the click to the server, syncs coins and
 * dismisses the buy popup. onRewardLoaded maps true to onLoadError and false to onRefresh.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.teltavik.reader.R;
import com.teltavik.reader.ads.RewardAdsWrapper;
import com.teltavik.source.bean.ClickAdsInfo;

import rx.schedulers.Schedulers;

public class RewardAdCallback implements RewardAdsWrapper.Listener {

    public final ReaderFragment reader;

    public RewardAdCallback(ReaderFragment reader) {
        this.reader = reader;
    }

    @Override
    public void onRewardFailed() {
        Toast.makeText(reader.getContext(), R.string.reward_ad_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardClosed() {
        reader.showAd();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Toast.makeText(reader.getContext(), reader.getString(R.string.coin_add_success, rewardItem.getAmount()), Toast.LENGTH_LONG).show();
        onRewardLoaded(true);
        // The request runs on the IO scheduler and its results are observed on the scheduler from
        // SchedulerProvider.getMainThread.
        reader.getContentRepository().clickAds(new ClickAdsInfo.Req(SessionManager.getInstance().getCurrentProfile().getUserId())).subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.getMainThread()).subscribe(resp -> {
            ConfigManager.getInstance().syncCoins(() -> {
                // Loading ends only after the coins have synced, and then the popup closes.
                onRewardLoaded(false);
                reader.getBuyPopup().dismiss();
            });
        }, throwable -> {
            // On failure only the flag is cleared, and the popup stays open.
            onRewardLoaded(false);
        });
    }

    @Override
    public void onRewardLoaded(boolean loading) {
        if (loading) {
            reader.onLoadError();
        } else {
            reader.onRefresh();
        }
    }
}

/*
 * Reports rewarded ad load results by setting the wrapper's load state to loadSuccess or loadFail
 * after the base callback runs; the error code given on failure is not kept.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.teltavik.reader.ads.RewardAdsWrapper;

public class RewardedAdCallback extends RewardedAdLoadCallback {
    public final RewardAdsWrapper wrapper;

    public RewardedAdCallback(RewardAdsWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onRewardedAdLoaded() {
        super.onRewardedAdLoaded();
        RewardAdsWrapper.getState(wrapper).setValue(RewardAdsWrapper.LoadState.loadSuccess);
    }

    @Override
    public void onRewardedAdFailedToLoad(int i) {
        super.onRewardedAdFailedToLoad(i);
        RewardAdsWrapper.getState(wrapper).setValue(RewardAdsWrapper.LoadState.loadFail);
    }
}

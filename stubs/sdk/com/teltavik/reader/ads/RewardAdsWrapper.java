// Stand-in for the app's rewarded video ad wrapper: ads are not rebuilt. Showing an ad reports that
// none could be shown, unless a test's own call to grantNextReward made the next one pay a reward.
package com.teltavik.reader.ads;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardAdsWrapper {

    public enum LoadState { loading, loadSuccess, loadFail }

    /** Both forms of the ad callbacks in use; each caller overrides its own. */
    public interface Listener {
        default void onAdReady() {
        }

        default void onLoading(boolean loading) {
        }

        default void onUserEarnedReward(RewardItem rewardItem) {
        }

        default void onAdFailed() {
        }

        default void onRewardFailed() {
        }

        default void onRewardClosed() {
        }

        default void onRewardLoaded(boolean loading) {
        }
    }

    public static RewardItem grantedReward;

    public final Activity activity;
    public final String adUnitId;
    public final MutableLiveData<LoadState> state = new MutableLiveData<>();

    public RewardAdsWrapper(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        state.setValue(LoadState.loadSuccess);
    }

    /** Test hook: the next ad shown pays this many coins. */
    public static synchronized void grantNextReward(final int amount) {
        grantedReward = new RewardItem() {
            @Override
            public String getType() {
                return "coins";
            }

            @Override
            public int getAmount() {
                return amount;
            }
        };
    }

    public static MutableLiveData<LoadState> getState(RewardAdsWrapper wrapper) {
        return wrapper.state;
    }

    public boolean isAvailable() {
        return true;
    }

    public void show(Activity activity, Lifecycle lifecycle, Listener listener) {
        RewardItem reward;
        synchronized (RewardAdsWrapper.class) {
            reward = grantedReward;
            grantedReward = null;
        }
        if (reward == null) {
            listener.onAdFailed();
            listener.onRewardFailed();
        } else {
            listener.onUserEarnedReward(reward);
            listener.onRewardClosed();
        }
    }
}

// Stand-in for Google Mobile Ads (ads are not rebuilt): told whether a rewarded ad loaded.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}

// Stand-in for Google Mobile Ads (ads are not rebuilt): the reward a watched ad pays.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}

/*
 * Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls.
 * No ad is fetched or drawn. Banners stay empty; full-screen ads load at once, and showing one
 * reports its steps to the app's callbacks.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}

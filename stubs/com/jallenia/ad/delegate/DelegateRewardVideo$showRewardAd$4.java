// Stand-in for a step of com.jallenia.ad.delegate.DelegateRewardVideo.showRewardAd (the maker's ad
// library, not served): once the reward video is done, it tells the app's RewardCallback.
package com.jallenia.ad.delegate;

import unnamed.RewardCallback;

public final class DelegateRewardVideo$showRewardAd$4 {
    public static void notifyCallback(RewardCallback callback) {
        callback.onSuccess();
    }
}

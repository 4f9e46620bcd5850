// Stand-in for AppLovin MAX's MaxRewardedAd: a closed rewarded ad rewards the user first.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxFullscreenAdStandIn {
    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, "REWARDED");
    }

    /**
     * Each call gives a new ad here, while the SDK returns one shared instance per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    @Override
    void onClosing(MaxAd ad) {
        if (listener instanceof MaxRewardedAdListener) {
            ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {});
        }
    }
}

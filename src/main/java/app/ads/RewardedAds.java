/*
 * Loads and shows one rewarded ad whose instance, listener and revenue listener are set up on the
 * first load that has a non-null activity, and then reused. Only load, hide, display failure and
 * reward events reach Unity, each as a plain callback string; the other events do nothing.
 */
package app.ads;

import android.app.Activity;

import com.android.launcher3.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public abstract class RewardedAds {

    public static MaxRewardedAd rewardedAd;

    public static void loadRewarded(Activity activity) {

        // Setup runs once; later calls only reload. Before setup, a null activity means nothing is
        // loaded at all.
        if (rewardedAd == null && activity != null) {

            String rewardedAdUnitId = activity.getString(R.string.game_rewarded_ad_unit_id);
            rewardedAd = MaxRewardedAd.getInstance(rewardedAdUnitId, activity);

            MaxRewardedAdListener listener = new MaxRewardedAdListener() {

                @Override public void onAdLoaded(MaxAd ad) {

                    UnityCallbacks.sendCallback("onAdLoaded");


                }

                @Override
                public void onAdDisplayed(MaxAd ad) {




                }

                @Override
                public void onAdHidden(MaxAd ad) {

                    UnityCallbacks.sendCallback("onAdHidden");


                }

                @Override
                public void onAdClicked(MaxAd ad) {





                }

                // Load failures send nothing to Unity and start no retry here, so Unity learns
                // only of loads that succeed.
                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {





                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {


                    UnityCallbacks.sendCallback("onAdDisplayFailed");


                }

                // MaxRewardedAdListener methods
                @Override
                public void onRewardedVideoStarted(final MaxAd ad) {





                }

                @Override
                public void onRewardedVideoCompleted(final MaxAd ad) {





                }

                @Override
                public void onUserRewarded(final MaxAd ad, final MaxReward reward) {

                    UnityCallbacks.sendCallback("onUserRewarded");


                }
            };

            rewardedAd.setListener(listener);

            rewardedAd.setRevenueListener(new AdRevenueListener());
        }

        // Every call, the first included, requests a load on the shared instance.
        if (rewardedAd != null) {
            rewardedAd.loadAd();
        }
    }

    /**
     * With no ready ad the call turns into a load; Unity should wait for "onAdLoaded" and then ask
     * to show again.
     */
    public static void showRewarded(Activity activity){

        if(rewardedAd != null && rewardedAd.isReady()){

            rewardedAd.showAd();

        }else{

            loadRewarded(activity);
        }
    }

}

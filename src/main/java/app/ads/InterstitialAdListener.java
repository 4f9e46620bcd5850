/*
 * Sends only the load, hide and display-failure events to UnityCallbacks, by name; the other MAX
 * callbacks do nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Tells the Unity game about its interstitial ad, as RewardedAds does for the rewarded one. */
public class InterstitialAdListener implements MaxAdListener {
    /**
     * The Unity side receives these strings as they are, so renaming one changes what the game
     * gets.
     */
    @Override public void onAdLoaded(MaxAd ad) { UnityCallbacks.sendCallback("onAdLoaded"); }
    @Override public void onAdDisplayed(MaxAd ad) { }
    @Override public void onAdHidden(MaxAd ad) { UnityCallbacks.sendCallback("onAdHidden"); }
    @Override public void onAdClicked(MaxAd ad) { }
    /**
     * A failed load sends no callback to the game.
     */
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) { }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { UnityCallbacks.sendCallback("onAdDisplayFailed"); }
}

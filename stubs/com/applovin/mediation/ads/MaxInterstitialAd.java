// Stand-in for AppLovin MAX's MaxInterstitialAd. Like the SDK it keeps the activity to show on in a
// private static weak reference `b` (InterstitialAdWrapper swaps it by reflection).
package com.applovin.mediation.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MaxInterstitialAd extends MaxFullscreenAdStandIn {
    private static WeakReference<Activity> b = new WeakReference<>(null);

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, "INTER");
        b = new WeakReference<>(activity);
    }
}

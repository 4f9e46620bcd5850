/*
 * Keeps one shared interstitial and one banner in static fields, driven by Unity-facing commands
 * that call loadInterstitial, showInterstitial, showBanner and destroyBanner. The SDK reports
 * interstitial events to interstitialListener, which passes each one on to adListener when that is
 * set. After a hide, a display failure or a load failure, it also starts another load, so an ad is
 * usually ready by the next show. A load only goes ahead while the current activity's class name
 * contains "unity". Otherwise the request is posted again to the main thread after 200 ms, using
 * whatever activity SessionManager reports at that time.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.launcher3.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.lang.ref.WeakReference;

import app.torritor.analytics.SessionManager;

public abstract class AppLovinAds {

    /**
     * Optional second receiver of interstitial events; set only by initListener, and every
     * forwarding call below checks it for null first.
     */
    public static MaxAdListener adListener;
    public static MaxInterstitialAd interstitialAd;
    /**
     * Held weakly so this static field does not by itself keep the banner view, and through it the
     * activity, reachable.
     */
    public static WeakReference<MaxAdView> bannerRef;

    public static MaxInterstitialAd getInterstitialAd(){
        return interstitialAd;
    }

    public static MaxAdListener getAdListener(){
        return adListener;
    }

    /**
     * The one listener attached to every interstitial built in loadInterstitial; each callback
     * forwards first and only then reloads where it reloads.
     */
    public static MaxAdListener interstitialListener = new MaxAdListener() {

        @Override
        public void onAdLoaded(MaxAd ad) {



            if(getAdListener()!=null)
            {
                getAdListener().onAdLoaded(ad);
            }

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            if(getAdListener()!=null)
            {
                getAdListener().onAdDisplayed(ad);
            }


        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            if(getAdListener()!=null)
            {
                getAdListener().onAdDisplayFailed(ad, error);
            }


            // Reloading after a failed display gives the next showInterstitial call a chance of
            // finding a ready ad.
            if(getInterstitialAd()!=null){
                getInterstitialAd().loadAd();
            }

        }

        @Override
        public void onAdClicked(MaxAd ad) {

            if(getAdListener()!=null)
            {
                getAdListener().onAdClicked(ad);
            }

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if(getAdListener()!=null)
            {
                getAdListener().onAdHidden(ad);
            }

            // The same instance is reloaded once the ad is closed, so no new interstitial object
            // is needed for the next show.
            if(getInterstitialAd()!=null){
                getInterstitialAd().loadAd();
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {

            if(getAdListener()!=null)
            {
                getAdListener().onAdLoadFailed(adUnitId, error);
            }

            // A failed load starts another load on the same instance straight away.
            if(getInterstitialAd()!=null){
                getInterstitialAd().loadAd();
            }

        }

    };



    /**
     * True until the first load inside a Unity activity; that call builds a fresh interstitial
     * tied to its activity even if one already exists.
     */
    public static boolean firstLoad = true;


    public static void loadInterstitial(Activity activity)
    {
        // A destroyed or finishing activity is only logged: no SDK object is created with it and
        // no delayed retry is scheduled.
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
        {
            Log.d("ApplovinAdsController","leak prevented, you may chill");
        }
        else
        {
            String interstitialAdUnitId = activity.getString(R.string.game_interstitial_ad_unit_id);

            String activityName = activity.getLocalClassName();

            // Only load while a Unity activity is shown; otherwise retry shortly with the current activity.
            if(!activityName.toLowerCase().contains("unity")){

                // Example: with the home activity current, nothing loads; 200 ms later
                // loadInterstitialForCurrent repeats the check with the then-current activity, and
                // this repeats until a Unity activity is current or the activity is null or
                // finishing.
                mainHandler.postDelayed(AppLovinAds::loadInterstitialForCurrent,200);

            }else{

                if(firstLoad){

                    firstLoad = false;

                    // Later calls reuse this object, so it stays bound to the activity passed in
                    // on first load unless the field becomes null.
                    interstitialAd = new MaxInterstitialAd(interstitialAdUnitId, activity);

                    interstitialAd.setRevenueListener(new AdRevenueListener());


                }




                if(interstitialAd == null){

                    interstitialAd = new MaxInterstitialAd(interstitialAdUnitId, activity);

                    interstitialAd.setRevenueListener(new AdRevenueListener());
                }


                // The listener is set again on every load, so events always reach
                // interstitialListener even when the instance was built elsewhere.
                if(interstitialAd!=null){

                    if(interstitialListener != null){
                        interstitialAd.setListener(interstitialListener);}


                }

                if(interstitialAd!=null){
                    interstitialAd.loadAd();}

                // Unity is told only that a load was requested; whether it loaded arrives later
                // through the listener.
                UnityCallbacks.sendCallback("interstitialAd.loadAd reqested");
            }


        }
    }


    /**
     * The context is not used; the first call creates the forwarding target and later calls keep
     * it.
     */
    public static void initListener(Context context)
    {

        if (adListener == null )
            adListener = new InterstitialAdListener();

    }

    /**
     * Used as the delayed retry target so the activity is looked up when the retry runs, not when
     * it was scheduled.
     */
    public static void loadInterstitialForCurrent()
    {
        loadInterstitial(SessionManager.getCurrentActivity());
    }

    /**
     * Bound to the main looper, so the delayed retries run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Example: on a display with density 3.0, 50 dp gives 150 px; the result is a float and
     * callers cast it.
     */
    public static float dpToPx(float dp, Context ctx) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                ctx.getResources().getDisplayMetrics()
        );
    }

    public static void showBanner(Activity activity) {
        if (activity == null) {
            return;
        }
        // Any earlier banner is destroyed and detached first, so the field only ever points at the
        // newest banner.
        destroyBanner();

        String bannerAdUnitId = activity.getString(R.string.game_banner_ad_unit_id);
        MaxAdView adView = new MaxAdView(bannerAdUnitId, activity);

        // Full width, 50 dp high; the int cast drops any fraction, e.g. 131.25 px becomes 131.
        int heightPx = (int) dpToPx(50f, activity);

        adView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                heightPx
        ));

        // Added as the last child of the activity's content view, so it is drawn above the
        // existing content.
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(adView);

        adView.loadAd();

        bannerRef = new WeakReference<>(adView);
    }

    /**
     * Does nothing if no banner was ever shown or the view has been collected; bannerRef itself is
     * left as it is.
     */
    public static void destroyBanner() {
        if (bannerRef == null) {
            return;
        }
        MaxAdView ad = bannerRef.get();
        if (ad != null) {
            ad.destroy();
            // Removing the view from its parent after destroy frees the space it took in the
            // layout.
            if (ad.getParent() instanceof ViewGroup) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
        }
    }

    /**
     * Shows only when an ad is ready; otherwise it starts a load and returns, so the caller has to
     * call again to show. With no ready ad and a null activity it does nothing.
     */
    public static void showInterstitial(Activity activity)
    {
        if (interstitialAd == null)
        {
            if (activity == null)
                return;
            loadInterstitial(activity);
        }
        else
        {
            System.out.println("interstitialAd.isReady():"+interstitialAd.isReady());


            if (!interstitialAd.isReady())
            {
                if (activity == null)
                    return;
                loadInterstitial(activity);
            }
            else
            {
                if (interstitialAd != null && interstitialAd.isReady()) {
                    UnityCallbacks.sendCallback("interstitialAd.isReady showing ad now");
                    interstitialAd.showAd();
                }
            }
        }
    }

}

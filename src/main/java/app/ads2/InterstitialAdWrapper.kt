/*
 * Adapts a MaxInterstitialAd to AdWrapper, forwarding load, show and destroy, and lets the caller
 * repoint the activity held by MaxInterstitialAd through reflection on one of its static fields.
 */
package app.ads2

import android.app.Activity
import android.util.Log
import app.ads.AdRevenueListener
import com.android.launcher3.R
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import java.lang.ref.WeakReference
import java.lang.reflect.Field

class InterstitialAdWrapper(activity: Activity, adListener: MaxAdListener) : AdWrapper {
    // Static field of MaxInterstitialAd holding a weak reference to its activity
    private val activityField: Field

    /**
     * Runs before interstitialAd is created; if field b is missing, getDeclaredField throws and
     * construction fails.
     */
    init {
        val field = MaxInterstitialAd::class.java.getDeclaredField("b")
        field.isAccessible = true
        activityField = field
    }

    private val interstitialAd = MaxInterstitialAd(
        activity.getString(R.string.launcher_interstitial_ad_unit_id),
        activity,
    ).apply {
        setListener(adListener)
        setRevenueListener(AdRevenueListener())
    }

    override val isReady: Boolean
        get() = interstitialAd.isReady

    override fun loadAd() {
        interstitialAd.loadAd()
    }

    override fun attachActivity(activity: Activity) {
        // get(null) reads the static value, so the swap applies to the class, not just this
        // instance; the old activity is read only for logging.
        val weakReference = activityField.get(null) as WeakReference<*>
        val oldActivity = weakReference.get()
        activityField.set(null, WeakReference(activity))
        Log.d("AdManager", "MaxInterstitialAd activity $oldActivity -> $activity")
    }

    override fun show() {
        interstitialAd.showAd()
    }

    override fun destroy() {
        interstitialAd.destroy()
    }
}

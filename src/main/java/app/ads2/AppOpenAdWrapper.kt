/*
 * Adapts a MaxAppOpenAd to the AdWrapper interface: the ad is created from a string-resource ad
 * unit id with the caller's listener and a revenue listener attached, and each wrapper call
 * forwards directly to it.
 */
package app.ads2

import android.app.Activity
import app.ads.AdRevenueListener
import com.android.launcher3.R
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAppOpenAd

class AppOpenAdWrapper(activity: Activity, adListener: MaxAdListener) : AdWrapper {
    private val appOpenAd = MaxAppOpenAd(
        activity.getString(R.string.launcher_appopen_ad_unit_id),
        activity,
    ).apply {
        setListener(adListener)
        setRevenueListener(AdRevenueListener())
    }

    override val isReady: Boolean
        get() = appOpenAd.isReady

    override fun loadAd() {
        appOpenAd.loadAd()
    }

    /**
     * Does nothing; no activity is rebound for app-open ads.
     */
    override fun attachActivity(activity: Activity) {}

    override fun show() {
        appOpenAd.showAd()
    }

    override fun destroy() {
        appOpenAd.destroy()
    }
}

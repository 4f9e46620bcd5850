/*
 * Drives one full-screen ad format for the launcher: it keeps a single ad wrapper loading, decides
 * on each app launch whether to interpose an ad, and hands the launch back once the ad ends.
 * maybeShowAd stores the tapped app's intent and starts AdActivity. onAdActivityCreated then
 * attaches the wrapper to that activity and shows the ad. The AdListener callbacks reload, restart
 * the stored intent and finish AdActivity. The callbacks reset shared mutable state: the stored
 * intent, the AdActivity reference, the load and show timestamps and the pending finish task.
 * Delayed work runs on a main-looper Handler.
 */
package app.ads2

import analytics2.withMessage
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.preference.PreferenceManager
import com.android.launcher3.Utilities
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.aldazo.ads.AdActivity
import app.experiment.ExperimentConfig
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.random.Random

class AdManager(
    val adType: String,
    val createAdWrapper: (Activity, MaxAdListener) -> AdWrapper
) {

    private var adActivity: AdActivity? = null
    private var originalIntent: Intent? = null
    /**
     * Counts consecutive load failures for the backoff in onAdLoadFailed, and is reset to zero by
     * onAdLoaded.
     */
    private var failedLoadCount: Double = 0.0
    /**
     * Uptime at which the current load started, cleared when the load succeeds or fails, so a
     * non-null value means a load is still outstanding.
     */
    private var adLoadTime: Long? = null
    /**
     * Elapsed-realtime stamp of the AdActivity launch, measured against by scheduleFinishTask; it
     * uses a different clock from adLoadTime, and each is compared only with its own clock.
     */
    private var activityShownTime: Long? = null
    /**
     * Pending auto-finish runnable, non-null only while posted, which keeps scheduleFinishTask
     * from posting a second one.
     */
    private var finishTask: Runnable? = null

    private val handler = Handler(Looper.getMainLooper())
    private val adListener = AdListener()
    /**
     * Replaced by recreateAd; it is built against the launcher activity and reattached to
     * AdActivity while an ad is shown.
     */
    private var adWrapper: AdWrapper = createAdWrapper(getLauncherActivity(), adListener)
    /**
     * A fresh UUID is generated per load and attached to every event logged through logEvent.
     */
    private var adId: String = ""
    private val cycleLimiter = AdsCycleController(
        ExperimentConfig.adCycle, PreferenceManager.getDefaultSharedPreferences(getLauncherActivity())
    )

    /**
     * Receives the wrapper's callbacks; each one logs an event and then reloads, backs off, or
     * unwinds the AdActivity flow.
     */
    inner class AdListener : MaxAdListener {

        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("AdManager", "onAdDisplayed")
            logAdEvent("showed", ad)
        }

        override fun onAdClicked(ad: MaxAd) {
            Log.d("AdManager", "onAdClicked")
            logAdEvent("clicked", ad)
        }

        override fun onAdHidden(ad: MaxAd) {
            Log.d("AdManager", "onAdHidden")
            logAdEvent("hidden", ad)

            // Schedule next load
            handler.postDelayed(::loadAd, 1000L)

            val activity = adActivity
            // When AdActivity is started, the stored app is launched and the ad task removed;
            // otherwise only "minimized" is logged and AdActivity is not finished here.
            if (activity != null && activity.isStarted) {
                Log.d("AdManager", "AdActivity is started")
                logEvent("finished")
                startOriginalActivity()
                finishAdActivity()
            } else {
                Log.d("AdManager", "AdActivity is not started")
                logEvent("minimized")
            }

            // Cleared in both branches, so a later scheduleFinishTask finds no stored intent and
            // posts nothing.
            originalIntent = null
            clearActivityShownTime()
            cancelFinishTask()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.w("AdManager", "onAdDisplayFailed - $error")
            logAdError("failed_to_display", error)
            clearAdLoadTime()
            clearActivityShownTime()

            // Error code -23 rebuilds the wrapper through recreateAd, while any other code reloads
            // the same wrapper; either way the stored app is launched and AdActivity finished.
            if(error.code == -23){
                Log.w("AdManager", "Detected onAdDisplayFailed code -23")
                recreateAd()
            }else{
                loadAd()
            }

            startOriginalActivity()
            finishAdActivity()
        }

        override fun onAdLoaded(ad: MaxAd) {
            Log.d("AdManager", "onAdLoaded - $ad")
            clearAdLoadTime()
            logAdEvent("ad_loaded", ad)
            failedLoadCount = 0.0
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.w("AdManager", "onAdLoadFailed - $error")
            logAdError("failed_to_load", error)
            clearAdLoadTime()

            // The backoff doubles per failure and caps at 2^6: the first failure waits 2 s, the
            // third 8 s, and the sixth and later 64 s.
            failedLoadCount++
            val delaySeconds = 2.0.pow(failedLoadCount.coerceAtMost(6.0)).toLong()
            handler.postDelayed(::loadAd, TimeUnit.SECONDS.toMillis(delaySeconds))
        }
    }

    private fun recreateAd() {
        Log.w("AdManager", "Re-create ad instance")
        clearAdLoadTime()
        clearActivityShownTime()
        adWrapper.destroy()
        adWrapper = createAdWrapper(getLauncherActivity(), adListener)
        loadAd()
    }

    /**
     * Rebuilds the wrapper only when no ad is ready and a load has been outstanding for over 90000
     * ms of uptime, returning true so maybeShowAd skips this launch.
     */
    private fun recreateIfExpired(): Boolean {
        if (!isAdReady()) {
            val adLoadTime = adLoadTime
            if (adLoadTime != null) {
                val elapsed = SystemClock.uptimeMillis() - adLoadTime
                if (elapsed > 90000) {
                    Log.w("AdManager", "Elapsed time since loading an ad: ${elapsed}ms")
                    recreateAd()
                    return true
                }
            }
        }
        return false
    }

    private fun cancelFinishTask() {
        finishTask?.let { task ->
            handler.removeCallbacks(task)
            finishTask = null
        }
    }

    fun logEvent(eventName: String, properties: Map<String, Any?>? = null) {
        logEvent(getPlacementName(), adId, eventName, properties)
    }

    private fun logAdEvent(eventName: String, ad: MaxAd) {
        logEvent(eventName, withMessage("Ad: {${ad.describeAd()}}"))
    }

    private fun logAdError(eventName: String, error: MaxError) {
        logAdError(getPlacementName(), adId, eventName, error)
    }

    fun markActivityShown() {
        activityShownTime = SystemClock.elapsedRealtime()
    }

    fun markAdLoadTime() {
        adLoadTime = SystemClock.uptimeMillis()
    }

    fun showAdIfReady() {
        Log.d("AdManager", "showAdIfReady isReady=${isAdReady()}")
        if (isAdReady()) {
            adWrapper.show()
        } else {
            logEvent("was_not_ready_after_activity_shown")
        }
    }

    /**
     * Cancels any finish task left from an earlier showing before resetting the show time. It then
     * stores the tapped view's bounds on the target intent, which startOriginalActivity starts
     * later.
     */
    fun launchAdActivity(launcher: Activity, v: View, intent: Intent) {
        cancelFinishTask()
        markActivityShown()

        intent.setSourceBounds(Utilities.getViewBounds(v))
        originalIntent = intent

        val activityIntent = Intent(launcher, AdActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launcher.startActivity(activityIntent)
    }

    fun startOriginalActivity() {
        Log.d("AdManager", "startOriginalActivity")
        // Does nothing when no intent is stored; NO_ANIMATION is added to the stored intent
        // itself.
        originalIntent?.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            getLauncherActivity().startActivity(intent)
        }
    }

    fun updateActivity() {
        Log.w("AdManager", "updateActivity")
        adWrapper.attachActivity(getLauncherActivity())
    }

    fun generateAdId() {
        adId = UUID.randomUUID().toString()
    }

    /**
     * Accepts the same types as getAdFactory; any other type throws on the first logged event.
     */
    private fun getPlacementName() = when (adType) {
        "inter" -> "launcher_interstitial"
        "appopen" -> "launcher_appopen"
        else -> throw RuntimeException("Unexpected adType $adType")
    }

    fun clearActivityShownTime() {
        activityShownTime = null
    }

    fun clearAdLoadTime() {
        adLoadTime = null
    }

    /**
     * No-op without an AdActivity; otherwise it removes the activity's task and clears the stored
     * intent and show time, ending the launch cycle.
     */
    fun finishAdActivity() {
        val adActivity = adActivity
        if (adActivity != null) {
            Log.d("AdManager", "Finish AdActivity task")
            adActivity.finishAndRemoveTask()
            this.adActivity = null
            originalIntent = null
            clearActivityShownTime()
        }
    }

    fun maybeShowAd(launcher: Activity, v: View, intent: Intent): Boolean {
        val config = AdSettings.instance
        // Both settings must be present; randomFactor is later compared with a uniform draw in [0,
        // 1), so a value of 0.3 passes about 30% of launches.
        if (config.randomFactor == null || config.categoryMode == null) {
            Log.w("AdManager", "Configuration is null")
            return false
        }

        val targetPackage = intent.component!!.packageName
        val pendingComponent = originalIntent?.component

        // Every check runs before any decision, so the launch log records all results even when an
        // early branch returns.
        val forceRecreated = recreateIfExpired()
        val adReady = isAdReady()
        val whitelistedPackage = targetPackage in whitelistedPackages
        val whitelistedCategory = isCategoryWhitelisted(launcher, targetPackage)
        val blacklistedPackage = blacklistedPackagePrefixes.any(targetPackage::startsWith)
        // && binds tighter than ||, so with categoryMode 1 any package not matching a blacklisted
        // prefix qualifies; a blacklisted package still qualifies if it is whitelisted by name or
        // category.
        val whitelisted = whitelistedPackage || whitelistedCategory ||
                config.categoryMode == 1 && !blacklistedPackage
        val randomFactorTest = Random.nextDouble() < config.randomFactor!!
        val cycleResult = cycleLimiter.getCurrentResult()

        logAdLaunch(
            mapOf(
                "ad_wrapper_force_recreated" to forceRecreated.toString(),
                "already_showing_ad_package_name" to (pendingComponent?.packageName ?: ""),
                "already_showing_ad_class_name" to (pendingComponent?.className ?: ""),
                "ad_ready" to adReady.toString(),
                "package_whitelisted" to whitelistedPackage.toString(),
                "category_whitelisted" to whitelistedCategory.toString(),
                "package_blacklisted" to blacklistedPackage.toString(),
                "random_factor_result" to randomFactorTest.toString(),
                "cycle_result" to cycleResult.toString()
            ), intent.component!!, launcher
        )

        if (forceRecreated) {
            return false
        } else if (adActivity != null && pendingComponent != null) {
            val shown = targetPackage == pendingComponent.packageName
            if (shown) {
                Log.d("AdManager", "Re-show ad for package $targetPackage")
                launchAdActivity(launcher, v, intent)
            } else {
                Log.d("AdManager", "Already showing an ad for package ${pendingComponent.packageName}")
            }
            return shown
        } else if (!adReady) {
            Log.d("AdManager", "Do not show ad because ad is not ready")
            return false
        } else if (!whitelisted) {
            Log.d("AdManager", "Do not show ad for package $targetPackage because of whitelist")
            return false
        } else if (!randomFactorTest) {
            Log.d("AdManager", "Do not show ad because of random factor")
            return false
        } else {
            // The cycle is consumed once every earlier gate passes, even when the result read
            // before consuming then blocks the show.
            cycleLimiter.consumeFirst()
            if (!cycleResult) {
                Log.d("AdManager", "Do not show ad because of random cycle")
                return false
            } else {
                Log.d("AdManager", "Show ad for package $targetPackage")
                launchAdActivity(launcher, v, intent)
                return true
            }
        }
    }

    fun isAdReady() = adWrapper.isReady

    /**
     * Marks the load start before requesting, so recreateIfExpired can time the load; the new adId
     * is generated after the request.
     */
    fun loadAd() {
        Log.d("AdManager", "loadAd")
        markAdLoadTime()
        adWrapper.loadAd()
        generateAdId()
    }

    /**
     * Attaches the wrapper to AdActivity before showAdIfReady; if nothing is ready, an event is
     * logged and the activity stays open.
     */
    fun onAdActivityCreated(adActivity: AdActivity) {
        Log.d("AdManager", "AdActivity created")
        this.adActivity = adActivity
        adWrapper.attachActivity(adActivity)
        showAdIfReady()
    }

    /**
     * Reattaches the wrapper to the launcher in place of the destroyed activity.
     */
    fun onAdActivityDestroyed() {
        Log.d("AdManager", "AdActivity destroyed")
        adActivity = null
        adWrapper.attachActivity(getLauncherActivity())
    }

    fun onAdActivityResumed() {
        cancelFinishTask()
    }

    /**
     * Pausing starts the auto-finish countdown and resuming cancels it.
     */
    fun onAdActivityPaused() {
        scheduleFinishTask()
    }

    /**
     * Posts once per show and needs an AdActivity, a stored intent and a show time. An ad shown
     * 5000 ms ago gets a 15000 ms delay. One shown 25000 ms ago gives -5000, which is raised to
     * the 1000 ms minimum.
     */
    fun scheduleFinishTask() {
        if (adActivity != null && originalIntent != null && activityShownTime != null && finishTask == null) {
            val now = SystemClock.elapsedRealtime()
            val elapsed = now - activityShownTime!!

            val finishTime = 20_000L // 20 seconds
            val finishDelay = (finishTime - elapsed).coerceAtLeast(1_000)
            Log.d("AdManager", "Passed ${elapsed}ms, schedule finish in ${finishDelay}ms")

            // Clears its own slot before finishing, so a later pause can schedule again.
            finishTask = Runnable {
                finishTask = null
                finishAdActivity()
            }
            handler.postDelayed(finishTask!!, finishDelay)
        }
    }

}

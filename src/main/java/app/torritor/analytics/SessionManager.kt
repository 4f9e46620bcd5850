/*
 * Tracks app-wide session state: the Application, the foreground activity, a session count, the
 * advertising id and the AdManager. init must run first, or the getters return null or empty
 * values. Ad setup needs two events, which can come in either order: initAds and an existing
 * launcher instance. adsReady remembers the first event so that onLauncherCreated can finish the
 * setup.
 */
package app.torritor.analytics

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.preference.PreferenceManager
import app.ads2.AdManager
import app.ads2.createAdManager
import app.analytics.getAndroidId as readAndroidId
import app.experiment.ExperimentConfig
import app.torritor.TorritorLauncher
import com.adjust.sdk.Adjust
import com.facebook.internal.AttributionIdentifiers
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.concurrent.thread

object SessionManager {
    private var application: Application? = null
    private var currentActivity = WeakReference<Activity?>(null)
    private var sessionCounter = 0
    @Volatile
    private var gaid: String? = null
    private var adsReady = false
    var adManager: AdManager? = null
        private set

    /**
     * Counts this session in "session_counter_sp", follows the current activity (reporting its
     * resumes and pauses to Adjust), and reads the advertising id off the main thread.
     */
    fun init(app: Application) {
        application = app
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // A stored 4 becomes 5 and is written back, so each init counts one session; if the key is
        // missing, counting starts at 1.
        sessionCounter = prefs.getInt("session_counter_sp", 0) + 1
        prefs.edit().putInt("session_counter_sp", sessionCounter).apply()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = WeakReference(activity)
            }
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
                Adjust.onResume()
            }
            override fun onActivityDestroyed(activity: Activity) {
                // Clears the reference only if the destroyed activity is still the current one, so
                // a newer activity that was already created or resumed is not dropped.
                if (currentActivity.get() === activity) currentActivity = WeakReference(null)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) = Adjust.onPause()
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // The lookup runs off the main thread, and runCatching turns any exception into null.
        thread { gaid = runCatching { AttributionIdentifiers.getAttributionIdentifiers(app)?.androidAdvertiserId }.getOrNull() }
    }

    @JvmStatic
    fun getApplication(): Application? = application

    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity.get()

    /** True when the home intent resolves to this app. */
    fun isDefaultLauncher(): Boolean {
        val app = application ?: return false
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // Gives false when nothing resolves or when another package owns the home activity.
        return app.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName == app.packageName
    }

    /** A random id made once per install and kept in preferences; null before init. */
    fun getDevId(): String? = application?.let {
        val prefs = PreferenceManager.getDefaultSharedPreferences(it)
        // The first call generates a UUID and stores it, and later calls return the stored one;
        // apply writes it asynchronously.
        prefs.getString("dev_id_sp", null) ?: UUID.randomUUID().toString().also { id -> prefs.edit().putString("dev_id_sp", id).apply() }
    }

    fun getGaid(): String? = gaid

    fun getAndroidId(): String = readAndroidId(application)

    fun getAcidId(): String = application?.let { AcidProvider.getAcid(it) } ?: ""

    fun getSessionCounter(): Int = sessionCounter

    /**
     * Called once AppLovin is ready. The AdManager needs the launcher, so without one it is made
     * in onLauncherCreated.
     */
    fun initAds() {
        // This is set before the guard, so a call made before any launcher exists is remembered
        // for onLauncherCreated.
        adsReady = true
        // The non-null check stops repeat calls from creating a second AdManager.
        if (adManager != null || TorritorLauncher.instance == null) return
        adManager = createAdManager(ExperimentConfig.adType).also { it.loadAd() }
    }

    fun onLauncherCreated() {
        if (adsReady) initAds()
    }
}

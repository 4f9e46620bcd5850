/*
 * Robolectric tests for the launcher's interstitial ad manager, run against a local server that
 * records analytics pixels. They cover start-up loading, retries with backoff, and the forced
 * rebuild of a stuck load. They also cover the flow in which tapping an app opens AdActivity
 * before the app, the 20-second close of a paused ad, and each branch of maybeShowAd. setUp clears
 * SessionManager's static ad state and fixes the cycle, random factor and category mode, so every
 * launch qualifies for an ad unless a test changes them.
 */
package app.ads2

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.View
import app.experiment.AdCycleState
import app.experiment.ExperimentConfig
import app.torritor.AdjustPackages
import app.torritor.TorritorLauncher
import app.torritor.analytics.LocalServer
import app.torritor.analytics.SessionManager
import com.adjust.sdk.ActivityKind
import com.aldazo.ads.AdActivity
import com.android.launcher3.model.data.WorkspaceItemInfo
import com.applovin.mediation.ads.MaxFullscreenAdStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * The rule serves the app's network calls locally and lets tests assert which pixels were
     * sent.
     */
    @get:Rule val server = LocalServer()
    /**
     * A getter, so each use reads the current main looper's shadow.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Built but not set up, so each test decides when the launcher is created.
     */
    private val launcherController = Robolectric.buildActivity(TorritorLauncher::class.java)
    private val launcher get() = launcherController.get()

    @Before
    fun setUp() {
        // The session outlives a test: start this one without an ad manager.
        for ((name, value) in listOf("adManager" to null, "adsReady" to false)) {
            // The fields are private and static, so they are reset through reflection; otherwise a
            // ready manager from an earlier test would carry over.
            SessionManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        ExperimentConfig.adCycle.updateConfig(AdCycleState.AdCycleConfig(0, 0))
        // Category mode 1 with a random factor of 1.0 lets an ordinary package such as
        // org.example.app get an ad, which the tap test relies on.
        AdSettings.randomFactor = 1.0
        AdSettings.categoryMode = 1
    }

    @After
    fun tearDown() {
        MaxFullscreenAdStandIn.fill = false
    }

    private fun idle(ms: Long) = looper.idleFor(Duration.ofMillis(ms))
    /**
     * Counts load attempts by the loadAd entries the manager writes under its own log tag.
     */
    private fun loads() = ShadowLog.getLogsForTag("AdManager").count { it.msg == "loadAd" }
    /**
     * Builds a launch intent whose component is the package plus ".Main"; this intent is all
     * maybeShowAd is given to judge the app.
     */
    private fun app(pkg: String) = Intent().setComponent(ComponentName(pkg, "$pkg.Main"))
    private fun startWithAd() {
        MaxFullscreenAdStandIn.fill = true
        launcherController.setup()
        idle(1000)
        assertTrue(getAdManager()!!.isAdReady())
    }

    @Test
    fun adsStartRetryWithBackoffAndRebuildAStuckLoad() {
        launcherController.setup()
        // A single idle runs the posted SDK initialisation and the first load without advancing
        // the clock.
        looper.idle()
        // AppLovin is initialised: the manager for the start-info placement exists and loads.
        assertEquals("inter", getAdManager()!!.adType)
        assertEquals(1, loads())
        // No fill a second later: retries after 2 s, then after 4 s.
        idle(2900); assertEquals(1, loads())
        idle(200); assertEquals(2, loads())
        idle(4800); assertEquals(2, loads())
        idle(200); assertEquals(3, loads())

        // A load still unanswered after 90 s: the next launch rebuilds the wrapper and loads again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(91))
        // maybeShowAd returns false because no ad is ready, but the launch still triggers the
        // rebuild and a fourth load.
        assertFalse(getAdManager()!!.maybeShowAd(launcher, View(launcher), app("org.example.app")))
        assertEquals(4, loads())
        // Asserts that should_show_ad was sent with the forced-recreation note in verbose_message.
        server.pixel("should_show_ad", "verbose_message", "ad_wrapper_force_recreated=true")
    }

    @Test
    fun tappedAppOpensAfterTheAdAndAPausedAdClosesAfter20s() {
        startWithAd()
        val tapped = app("org.example.app")
        val item = WorkspaceItemInfo().apply { intent = tapped; title = "App" }
        // startActivitySafely reports success even though the tapped app is held back behind
        // AdActivity.
        assertTrue(launcher.startActivitySafely(View(launcher), tapped, item))
        server.pixel("should_show_ad", "launched_package_name", "org.example.app")
        // The launcher starts AdActivity first; the tapped app starts only after the ad closes.
        assertEquals(AdActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)

        // AdActivity shows the ad, whose revenue goes to Adjust; once it is closed the tapped app
        // starts and the ad task ends.
        AdjustPackages.added.clear()
        val adActivity = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        // Revenue reporting is asynchronous, so the test idles until an ad revenue package
        // appears.
        LocalServer.idleUntil { AdjustPackages.added.any { it.activityKind == ActivityKind.AD_REVENUE } }
        assertEquals("stand-in", AdjustPackages.added.single { it.activityKind == ActivityKind.AD_REVENUE }.parameters["ad_revenue_network"])
        MaxFullscreenAdStandIn.closeAd()
        assertEquals(tapped, shadowOf(launcher).nextStartedActivity)
        assertTrue(adActivity.isFinishing)

        // Next launch: the user goes home (launcher resumes) while the ad is up.
        idle(2000)
        assertTrue(getAdManager()!!.maybeShowAd(launcher, View(launcher), tapped))
        val second = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        // Pausing and then resuming the launcher plays the part of the user going home while the
        // ad is up.
        launcherController.pause().resume()
        // The close timer counts from the resume: the ad is still open at 19.9 s and finished by
        // 20.1 s.
        idle(19_900); assertFalse(second.isFinishing)
        idle(200); assertTrue(second.isFinishing)
    }

    @Test
    fun maybeShowAdBranches() {
        startWithAd()
        val m = getAdManager()!!
        fun show(pkg: String) = m.maybeShowAd(launcher, View(launcher), app(pkg))

        // With a null category mode, no app gets an ad.
        AdSettings.categoryMode = null
        assertFalse(show("org.example.app"))
        // Mode 1 shows for any app but system-prefixed ones; mode 0 only for listed packages and games.
        AdSettings.categoryMode = 1
        // Under mode 1, a package with a system prefix is refused.
        assertFalse(show("com.samsung.notes"))
        AdSettings.categoryMode = 0
        // Mode 0 refuses a package that is neither listed nor a game.
        assertFalse(show("org.example.app"))
        // With the random factor at zero, even the browser package gets no ad.
        AdSettings.randomFactor = 0.0
        assertFalse(show("com.android.chrome"))
        AdSettings.randomFactor = 1.0
        // Installing the package with the game category makes mode 0 accept it as a game.
        shadowOf(launcher.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.game"; category = ApplicationInfo.CATEGORY_GAME }
        })
        assertTrue(show("org.example.game"))

        // While that ad flow is open: another app gets no ad, the same app reopens AdActivity.
        Robolectric.buildActivity(AdActivity::class.java).setup()
        shadowOf(launcher).clearNextStartedActivities()
        // While the flow is open, a different package is refused, and the same package returns
        // true and starts AdActivity again.
        assertFalse(show("com.android.chrome"))
        assertTrue(show("org.example.game"))
        assertNotNull(shadowOf(launcher).nextStartedActivity)
        // The earlier show used up the ad, so none is ready now.
        assertFalse(m.isAdReady())
    }
}

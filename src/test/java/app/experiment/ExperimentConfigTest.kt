/*
 * Checks that ExperimentConfig.applyResponse turns start-info JSON into flags, and that some flags
 * count as on only when their value is exactly 1. It then follows two consumers. GamesLauncher
 * asks the games service for a page while games_mode is 1 and opens a fixed page otherwise.
 * SmartlookTracker starts once record is 1, then logs events, user properties and a broadcast
 * command. The LocalServer rule answers /games with a page address, and the tracker's output is
 * read back from Robolectric's log under its tag.
 */
package app.experiment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ads2.AdSettings
import app.torritor.analytics.LocalServer
import app.torritor.analytics.SessionManager
import com.aldazo.data.analytics.StartInfoResponse
import com.google.gson.Gson
import model.OnboardingMode
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import webapps.GamesLauncher

/**
 * Builds a StartInfoResponse from raw JSON for passing to applyResponse.
 */
fun startInfo(json: String): StartInfoResponse = Gson().fromJson(json, StartInfoResponse::class.java)

@RunWith(RobolectricTestRunner::class)
class ExperimentConfigTest {
    @get:Rule
    val local = LocalServer(mutableMapOf("/games" to { MockResponse().setBody("""{"url":"https://play.example/g"}""") }))

    @Test
    fun applyResponseSetsEachFlagAndIntFlagsCountOnlyWhenOne() {
        ExperimentConfig.applyResponse(startInfo("""{"needs_approval":2,"ad_type":"appopen","search_mode":1,
            "allapps_search_url":"https://s.example/?q={query}","allapps_search_show_custom_items":1,"games_mode":1,
            "show_interstitial":30,"show_ads_random_factor":0.3,"ads_cycle_total_count":5,"ads_cycle_show_count":2,
            "ads_whitelist_mode":1,"limit_uninstall":1,"onboarding_mode":1,"pixels_verbosity_level":2}"""))
        with(ExperimentConfig) {
            // needs_approval 2, search_mode 1 and pixels_verbosity_level 2 pass through as
            // numbers, limit_uninstall 1 becomes true, and onboarding_mode 1 maps to
            // OnboardingMode.Skip.
            assertEquals(listOf(2, "appopen", 1, "https://s.example/?q={query}", true, 30, true, OnboardingMode.Skip, 2),
                listOf(needsApproval, adType, searchMode, allAppsSearchUrl, showCustomItemsInSearch, showInterstitial, limitUninstall, onboardingMode, pixelVerbosityLevel))
            // The two cycle counts form the cycle config, and together they enable the cycle.
            assertEquals(AdCycleState.AdCycleConfig(5, 2), adCycle.config)
            assertTrue(adCycle.enabled)
        }
        // The same response also sets the ad settings: a random factor of 0.3, and
        // ads_whitelist_mode 1 as the category mode.
        assertEquals(0.3, AdSettings.instance.randomFactor)
        assertEquals(1, AdSettings.instance.categoryMode)

        // With the games flag on, the games service names the page that opens.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        GamesLauncher().launch(activity)
        // The games request carries the device id as uuid.
        val asked = local.await { it.requestUrl!!.encodedPath == "/games" }.requestUrl!!
        assertEquals(SessionManager.getDevId(), asked.queryParameter("uuid"))
        // The page opens only after the answer arrives, so main-looper work is idled until an
        // activity has started.
        LocalServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://play.example/g", shadowOf(activity).nextStartedActivity.dataString)

        // The second response puts 2 in each on/off field, where only 1 means on, and sets
        // onboarding mode 7, which falls back to Default.
        ExperimentConfig.applyResponse(startInfo("""{"limit_uninstall":2,"allapps_search_show_custom_items":2,
            "games_mode":2,"ads_cycle_total_count":5,"onboarding_mode":7}"""))
        assertFalse(ExperimentConfig.limitUninstall)
        assertFalse(ExperimentConfig.showCustomItemsInSearch)
        // With ads_cycle_total_count set but no ads_cycle_show_count, the cycle is off.
        assertFalse(ExperimentConfig.adCycle.enabled)
        assertEquals(OnboardingMode.Default, ExperimentConfig.onboardingMode)
        GamesLauncher().launch(activity)
        assertEquals("https://gamesop.com/", shadowOf(activity).nextStartedActivity.dataString)
    }
}

@RunWith(RobolectricTestRunner::class)
class SmartlookTrackerTest {
    @Test
    fun startsWhenStartInfoAsksThenTracksEventsPropertiesAndUnityCommands() {
        val app = RuntimeEnvironment.getApplication()
        // Sent before any start-info response asked to record, so it never reaches the log.
        SmartlookTracker.trackEvent("early")
        ExperimentConfig.applyResponse(startInfo("""{"record":1}"""))
        SmartlookTracker.trackEvent("level")
        SmartlookTracker.setUserProperties(mapOf("tier" to "gold"))
        // A later 0 does not stop recording.
        ExperimentConfig.applyResponse(startInfo("""{"record":0}"""))
        // The command smartlook-bonus is tracked as the event bonus.
        app.sendBroadcast(Intent("com.aldazo.unitycommands").setPackage(app.packageName).putExtra("command", "smartlook-bonus"))
        // Delivers the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle()
        // The log starts with the device id as the user, followed by the three tracked items in
        // order; the early event is absent.
        assertEquals(
            listOf("start, projectKey:placeholder-smartlook-project-key, user:${SessionManager.getDevId()}",
                "trackEvent:level", "property:tier=gold", "trackEvent:bonus"),
            ShadowLog.getLogsForTag("Smartlook").map { it.msg })
    }
}

/*
 * Robolectric tests for the onboarding activity, whose steps are pages of a ViewPager2. A
 * MockWebServer stands in for the app server. Requests to start_info get the body the test set,
 * and every other request is recorded as a pixel URL. Tests apply start info through the startup
 * view model, launch the activity by its launcher intent, click buttons and idle the looper. They
 * then check the page index, requested permissions and role, started activities and pixels. The
 * startup view model and the mode saved in default preferences carry over between launches in one
 * test.
 */
package com.aldazo.presentation.onboard

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import app.experiment.ExperimentConfig
import app.torritor.TorritorLauncher
import app.torritor.analytics.ApiClients
import com.aldazo.presentation.MainActivity
import com.android.launcher3.R
import com.unity3d.player.UnityPlayerActivity
import model.OnboardingMode
import model.OnboardingState
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import viewmodels.AppViewModels
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue

@RunWith(RobolectricTestRunner::class)
class OnBoardActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Receives both the start-info fetch and analytics pixels; the dispatcher below tells them
     * apart by path.
     */
    private val server = MockWebServer()
    /**
     * Concurrent queue because the dispatcher adds from server threads while the test thread
     * reads.
     */
    private val pixels = ConcurrentLinkedQueue<HttpUrl>()
    /**
     * Volatile for the same reason: the test thread writes it and the dispatcher thread reads it.
     */
    @Volatile private var startInfoBody = ""
    private lateinit var controller: ActivityController<OnBoardActivity>

    @Before
    fun setUp() {
        // Routes by path: a start_info prefix gets the prepared body, and anything else gets an
        // empty 200 and is kept as a pixel.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.startsWith("/start_info")) return MockResponse().setBody(startInfoBody)
                pixels.add(request.requestUrl!!)
                return MockResponse()
            }
        }
        server.start()
        // Points the app's server URL property at the mock server before any request is built.
        System.setProperty("app.server.url", server.url("/").toString())
        // Makes the home role available on the shadow RoleManager so the activity can request it.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
    }

    @After
    fun tearDown() {
        // Points the property at a local address with no mock server behind it, so later requests
        // never reach the stopped server.
        System.setProperty("app.server.url", "http://127.0.0.1:9/")
        server.shutdown()
    }

    /**
     * Polls up to 300 times with 10 ms sleeps, about 3 s plus idling. Each round idles the main
     * looper so posted results land before the condition is checked. On timeout it fails naming
     * what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            looper.idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The server's start info, fetched and applied the way the app's start does it. */
    private fun startInfo(mode: Int, variant: Int = 1) {
        // The variant is sent as needs_approval; ad_type is fixed.
        startInfoBody = """{"onboarding_mode":$mode,"needs_approval":$variant,"ad_type":"inter"}"""
        val startup = AppViewModels.startupViewModel()
        // Compared by identity below, so any newly emitted status object ends the wait, even one
        // equal to the old one.
        val before = startup.status.value
        // Uses the same URL the app builds from the start_info_url resource, so the dispatcher's
        // prefix check matches.
        startup.fetchStartInfo("uuid", app.packageName, ApiClients.serverUrl(app.getString(R.string.start_info_url)))
        waitFor("start info") { startup.status.value !== before }
    }

    /** Started by its launcher intent on a device whose home app is another one, unless [ownHome]. */
    private fun launch(ownHome: Boolean = false): OnBoardActivity {
        // Unless ownHome, registers another home activity with priority 1, so this app is not the
        // default home.
        if (!ownHome) {
            val other = ComponentName("com.example.home", "com.example.home.Home")
            shadowOf(app.packageManager).addActivityIfNotPresent(other)
            shadowOf(app.packageManager).addIntentFilterForActivity(other, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                addCategory(Intent.CATEGORY_DEFAULT)
                priority = 1
            })
        }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, OnBoardActivity::class.java)
        return Robolectric.buildActivity(OnBoardActivity::class.java, intent).setup().also { controller = it }.get().also {
            // The activity finishes during setup only when it is already the home app, so
            // isFinishing must equal ownHome.
            assertEquals(ownHome, it.isFinishing)
            settle()
        }
    }

    // Lets the pager lay out its page and the buttons' delayed set-up run.
    private fun settle() = looper.idleFor(Duration.ofMillis(600))

    private fun OnBoardActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Index of the page now shown, compared against OnboardingState indexes.
     */
    private val OnBoardActivity.page get() = findViewById<ViewPager2>(R.id.onboard_viewpager).currentItem

    /**
     * Consumes the next started-for-result intent and checks that its role extra is ROLE_HOME; a
     * second call sees the next intent, or none.
     */
    private fun OnBoardActivity.homeRoleRequested() =
        shadowOf(this).nextStartedActivityForResult?.intent?.getStringExtra(Intent.EXTRA_ROLE_NAME) == RoleManager.ROLE_HOME

    /**
     * Waits until some recorded pixel has this event and every given query parameter with the
     * given value.
     */
    private fun pixel(event: String, vararg fields: Pair<String, String>) = waitFor("pixel $event $fields") {
        pixels.any { url -> url.queryParameter("pixel_event") == event && fields.all { url.queryParameter(it.first) == it.second } }
    }

    /**
     * Latest message logged under the ElnezoSDK tag, where the consent result shows up.
     */
    private fun elnezoConsent() = ShadowLog.getLogsForTag("ElnezoSDK").last().msg

    @Test
    fun welcomePageShowsProgressUntilStartInfoThenContentWithLinks() {
        // Cleared so the welcome page waits, showing progress, until start info arrives.
        AppViewModels.startupViewModel().startedFlag.value = false
        val activity = launch()
        val progress = activity.findViewById<View>(R.id.onboarding_progress_bar)
        val content = activity.findViewById<View>(R.id.content_layout)
        assertTrue(progress.isShown)
        assertFalse(content.isShown)

        startInfo(OnboardingMode.Full.id)
        assertEquals(View.GONE, progress.visibility)
        assertTrue(content.isShown && activity.findViewById<View>(R.id.get_started_button).isShown)

        val terms = activity.findViewById<TextView>(R.id.terms_text_view)
        // Spans are read in text order, so zip pairs the first with the terms URL and the second
        // with the privacy URL; extra spans are ignored.
        val links = (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        for ((link, url) in links.zip(listOf(R.string.terms_url, R.string.privacy_policy_url))) {
            link.onClick(terms)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(app.getString(url), opened.dataString)
        }

        // Leaving the onboarding releases the welcome page's video player.
        ShadowLog.clear()
        // Runs the full teardown lifecycle so the release log comes from destroying the activity.
        controller.pause().stop().destroy()
        assertTrue(ShadowLog.getLogsForTag("ExoPlayerImpl").any { it.msg.startsWith("Release") })
    }

    @Test
    fun modeFromStartInfoPicksStepsAndSavedModeWinsOnNextLaunch() {
        // In Skip mode Get Started jumps straight to the role page.
        startInfo(OnboardingMode.Skip.id)
        val skip = launch()
        skip.click(R.id.get_started_button)
        assertEquals(OnboardingState.Role.getIndex(), skip.page)
        // The applied mode is reported as its numeric id in the onboarding_config parameter.
        pixel("onboarding_applied_config", "onboarding_config" to "${OnboardingMode.Skip.id}")

        // The next launch restores the saved Skip although start info now says Minimal.
        startInfo(OnboardingMode.Minimal.id)
        val restored = launch()
        restored.click(R.id.get_started_button)
        assertEquals(OnboardingState.Role.getIndex(), restored.page)
        // The restored Skip flow lands on the role page without requesting the role yet.
        assertFalse(restored.homeRoleRequested())

        // A first launch with Minimal goes from welcome straight to done.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        val minimal = launch()
        minimal.click(R.id.get_started_button)
        assertEquals(OnboardingState.Welcome.getIndex(), minimal.page)
        assertTrue(minimal.homeRoleRequested())
    }

    @Test
    fun locationContinueAsksPermissionThenLogsPassesConsentAndMovesOn() {
        startInfo(OnboardingMode.Full.id)
        val activity = launch()
        activity.click(R.id.get_started_button)
        activity.click(R.id.button_approve)
        val request = shadowOf(activity).lastRequestedPermission
        // 59 is the request code the activity uses for location; the same code is passed back
        // below.
        assertEquals(59, request.requestCode)
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(permissions.toList(), request.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Fine is denied and coarse granted. The shadow grant above makes a later permission check
        // agree with this result.
        activity.onRequestPermissionsResult(59, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        settle()
        pixel("GeoPermission", "geo_approval_status" to "Accepted", "location_permission_accuracy" to "coarse")
        assertTrue(elnezoConsent().contains("granted=true"))
        assertEquals(OnboardingState.Role.getIndex(), activity.page)
    }

    @Test
    fun emptyPermissionResultCountsAsDeclined() {
        startInfo(OnboardingMode.Full.id)
        val activity = launch()
        activity.click(R.id.get_started_button)
        // Empty arrays, as when a request is interrupted, must be treated as declined and still
        // advance to the role page.
        activity.onRequestPermissionsResult(59, emptyArray(), IntArray(0))
        settle()
        pixel("GeoPermission", "geo_approval_status" to "Declined")
        assertTrue(elnezoConsent().contains("granted=false"))
        assertEquals(OnboardingState.Role.getIndex(), activity.page)
    }

    @Test
    fun makeDefaultContinueAsksHomeRoleThenWithVariantZeroOpensGame() {
        // Variant 0 is sent as needs_approval and selects the path where continuing opens the
        // game.
        startInfo(OnboardingMode.Skip.id, variant = 0)
        val activity = launch()
        activity.click(R.id.get_started_button)
        activity.click(R.id.continue_button)
        assertTrue(activity.homeRoleRequested())
        pixel("default_selector_popup")

        // Advances the looper clock 1.5 s so tasks delayed after the role request run before the
        // second click.
        looper.idleFor(Duration.ofMillis(1500))
        activity.click(R.id.continue_button)
        assertEquals(UnityPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun belowAndroid10HomeChooserOpensAndMainActivityReturnsToDefault() {
        val activity = launch()
        // Starts the ACTION_MAIN home chooser; afterwards MainActivity's enabled setting must be
        // back to default.
        activity.forceHomeChooser()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, chooser.action)
        assertTrue(chooser.hasCategory(Intent.CATEGORY_HOME))
        val main = ComponentName(app, MainActivity::class.java)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.packageManager.getComponentEnabledSetting(main))
    }

    @Test
    fun alreadyDefaultHomeOpensLauncherAndFinishes() {
        // With no other home app this app is the default, so launch opens TorritorLauncher and
        // finishes.
        val activity = launch(ownHome = true)
        assertEquals(TorritorLauncher::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fullFlowPagesTakeOnboardingResources() {
        startInfo(OnboardingMode.Full.id)
        val activity = launch()
        val appName = app.getString(R.string.derived_app_name)
        // The drawable resource the view's background was inflated from, so the pink themed assets
        // can be compared by id.
        fun resId(id: Int) = shadowOf(activity.findViewById<View>(id).background).createdFromResId
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

        // Titles are formatted with the derived app name.
        assertEquals(app.getString(R.string.onboarding_title_pink, appName), text(R.id.onboard_title_text))
        assertEquals(R.drawable.background_onboarding_pink, resId(R.id.content_layout))
        assertEquals(R.drawable.button_positive_pink, resId(R.id.get_started_button))

        activity.click(R.id.get_started_button)
        assertEquals(OnboardingState.Consent.getIndex(), activity.page)
        assertEquals(R.drawable.button_positive_pink, resId(R.id.button_approve))
        assertEquals(R.drawable.button_negative_pink, resId(R.id.button_dismiss))
        assertEquals(R.drawable.collection_checkbox_pink, resId(R.id.location_info_image_view))

        // Dismissing the location step still moves on to the role page.
        activity.click(R.id.button_dismiss)
        assertEquals(OnboardingState.Role.getIndex(), activity.page)
        assertEquals(app.getString(R.string.onboarding_set_default_text, appName), text(R.id.title))
        assertEquals(R.drawable.button_positive_pink, resId(R.id.continue_button))

        activity.click(R.id.continue_button)
        assertTrue(activity.homeRoleRequested())
    }

    @Test
    fun computeNextStateRejectsStepsTheModeLeavesOut() {
        val activity = launch()
        // computeNextState throws IllegalStateException for a current state the mode does not
        // include.
        assertThrows(IllegalStateException::class.java) { activity.computeNextState(OnboardingState.Consent, OnboardingMode.Skip) }
        assertThrows(IllegalStateException::class.java) { activity.computeNextState(OnboardingState.Consent, OnboardingMode.Minimal) }
        assertThrows(IllegalStateException::class.java) { activity.computeNextState(OnboardingState.Role, OnboardingMode.Minimal) }
    }
}

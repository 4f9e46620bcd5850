/*
 * Drives the consent flow end to end. The home screen opens the game, the game starts the CMP, and
 * ten seconds later a ConsentActivity shows a CCPAPrivacyFragment filled from the config served at
 * CONFIG. A failed config load must fall back on the bundled strings. Every ConsentCallback method
 * must send a cmp_callback pixel carrying its name. Each test first resets
 * Dependencies.portalConfig to a fresh ConsentConfig, because a loaded config stays there between
 * tests.
 */
package app.torritor.analytics

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.ads2.ConsentCallback
import app.torritor.TorritorLauncher
import ccpa.CCPAPrivacyFragment
import com.android.launcher3.R
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.ConsentActivity
import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.TCData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn
import com.unity3d.player.UnityPlayerActivity
import di.Dependencies
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portal.ConsentConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    private companion object {
        /**
         * Request path of the CMP config; each test serves it by putting an answer under this key
         * in local.answers.
         */
        const val CONFIG = "/choice/placeholder-cmp-pcode/com.example.app/config.json"
    }

    @get:Rule
    val local = LocalServer()

    @Before
    fun bundledConfig() {
        // A fresh ConsentConfig, so the ccpaConfig loaded by one test is not seen by the next.
        Dependencies.portalConfig = ConsentConfig()
    }

    /** Idles 10 s, then builds the CMP screen that was started over [under] and returns its dialog. */
    private fun consentShownOver(under: Activity): CCPAPrivacyFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The CMP screen is built from the intent queued on the activity below it, since
        // Robolectric records started activities rather than launching them.
        val screen = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(under).nextStartedActivity).setup().get()
        // The cast fails if the screen holds no fragment under CCPAPrivacyFragment.TAG.
        return screen.supportFragmentManager.findFragmentByTag(CCPAPrivacyFragment.TAG) as CCPAPrivacyFragment
    }

    @Test
    fun theGameStartsTheCmpOnceAndItsScreenShowsTheServedConfigTenSecondsLater() {
        // The served config sets only the CCPA title, so the title check below can tell it apart
        // from the bundled text.
        local.answers[CONFIG] = { MockResponse().setBody("""{"ccpaConfig":{"titleInfo":{"title":"Served title"}}}""") }
        val app = RuntimeEnvironment.getApplication()
        val sp = PreferenceManager.getDefaultSharedPreferences(app)
        // The home screen, as the default home app, opens the game, which starts the CMP.
        val launcher = Robolectric.buildActivity(TorritorLauncher::class.java).setup().get()
        // The game is built from the intent the launcher queued on its first resume.
        val game = Robolectric.buildActivity(UnityPlayerActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        // Starting the game has registered a ConsentCallback with ChoiceCmp.
        assertTrue(ChoiceCmp.callback is ConsentCallback)
        local.await { it.requestUrl!!.encodedPath == CONFIG }
        // The config has been requested, and the looper now runs until it is parsed into
        // portalConfig.
        LocalServer.idleUntil { Dependencies.portalConfig.ccpaConfig != null }

        // At 9.9 s of looper time the CMP is neither marked shown nor started; consentShownOver
        // then idles past the 10 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900))
        assertFalse(sp.contains("cmp_showed_sp"))
        assertNull(shadowOf(game).nextStartedActivity)
        val dialog = consentShownOver(game)
        assertTrue(sp.getBoolean("cmp_showed_sp", false))
        assertEquals("Served title", dialog.toolbarTitle!!.text.toString())
        // Waits for a cmp_callback pixel whose callback parameter contains cmp_ui_shown.
        local.pixel("cmp_callback", "callback", "cmp_ui_shown")
        // The toolbar icon finishes only the CMP screen; the game under it stays open.
        dialog.toolbarIcon!!.performClick()
        assertTrue(dialog.requireActivity().isFinishing)
        assertFalse(game.isFinishing)

        // Once shown, the CMP is not started again.
        ChoiceCmp.callback = null
        // With the CMP already shown, showConsent leaves ChoiceCmp.callback null, which shows it
        // did not start the CMP.
        ConsentManager.showConsent(app)
        assertNull(ChoiceCmp.callback)
    }

    @Test
    fun aFailedConfigLoadShowsTheBundledText() {
        // A 500 leaves portalConfig without served text, so the dialog has to use the bundled
        // strings.
        local.answers[CONFIG] = { MockResponse().setResponseCode(500) }
        // Any FragmentActivity can sit under the CMP here, since showConsent is called directly.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConsentManager.showConsent(activity.application)
        local.await { it.requestUrl!!.encodedPath == CONFIG }
        val dialog = consentShownOver(activity)
        assertEquals(activity.getString(R.string.ccpa_privacy_title), dialog.toolbarTitle!!.text.toString())
        assertEquals(activity.getString(R.string.ccpa_content_message), dialog.contentText!!.text.toString())
    }

    @Test
    fun everyCmpCallbackLogsItsName() {
        // Each callback gets an empty model or a sample value; only the callback name that is
        // logged is checked.
        ConsentCallback().run {
            onCCPAConsentGiven("1YNN")
            onCmpError(ChoiceError.INVALID_URL)
            onCmpLoaded(PingReturn())
            onCmpUIShown(PingReturn())
            onGoogleBasicConsentChange(GoogleBasicConsents())
            onGoogleVendorConsentGiven(ACData())
            onIABVendorConsentGiven(TCData())
            onNonIABVendorConsentGiven(NonIABData())
        }
        // One pixel per callback; each one is looked up among all requests, so the order of the
        // calls is not checked.
        listOf("ccpa_consent_given", "cmp_error", "cmp_loaded", "cmp_ui_shown", "google_consent_change",
            "google_consent_given", "iab_consent_given", "noniab_consent_given")
            .forEach { local.pixel("cmp_callback", "callback", it) }
    }
}

package app.torritor.analytics

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.ads2.ConsentCallback
import ccpa.CCPAPrivacyFragment
import com.android.launcher3.R
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.core.model.ACData
import com.inmobi.cmp.core.model.TCData
import com.inmobi.cmp.core.model.gbc.GoogleBasicConsents
import com.inmobi.cmp.model.ChoiceError
import com.inmobi.cmp.model.NonIABData
import com.inmobi.cmp.model.PingReturn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    @get:Rule
    val local = LocalServer()

    @Test
    fun startsCmpOnceAndShowsConsentOnCurrentActivityTenSecondsLater() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sp = PreferenceManager.getDefaultSharedPreferences(app)

        ConsentManager.showConsent(app)
        assertEquals(app.getString(R.string.inmobi_cmp_pcode), ChoiceCmp.pCode)
        assertTrue(ChoiceCmp.callback is ConsentCallback)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900))
        assertFalse(sp.contains("cmp_showed_sp"))
        assertNull(activity.supportFragmentManager.findFragmentByTag(CCPAPrivacyFragment.TAG))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(sp.getBoolean("cmp_showed_sp", false))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(CCPAPrivacyFragment.TAG))
        local.pixel("cmp_callback", "callback", "cmp_ui_shown")

        // Once shown, the CMP is not started again.
        ChoiceCmp.callback = null
        ConsentManager.showConsent(app)
        assertNull(ChoiceCmp.callback)
    }

    @Test
    fun everyCmpCallbackLogsItsName() {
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
        listOf("ccpa_consent_given", "cmp_error", "cmp_loaded", "cmp_ui_shown", "google_consent_change",
            "google_consent_given", "iab_consent_given", "noniab_consent_given")
            .forEach { local.pixel("cmp_callback", "callback", it) }
    }
}

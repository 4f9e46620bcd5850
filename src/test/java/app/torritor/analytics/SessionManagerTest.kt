/*
 * Runs SessionManager.init and AnalyticsInfo.init a second time in one install, then checks the
 * ids, the session counter and the current-activity tracking. The app's own start counted session
 * 1, so this init makes 2, both in memory and under session_counter_sp. Building and destroying a
 * plain Activity shows getCurrentActivity following that activity's lifecycle.
 */
package app.torritor.analytics

import android.app.Activity
import android.provider.Settings
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Test
    fun sessionKeepsIdsCounterAndCurrentActivity() {
        val app = RuntimeEnvironment.getApplication()
        // ANDROID_ID is set before init, so both singletons read it; it comes back upper-cased,
        // abc123 becoming ABC123.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "abc123")
        // A second session in this install.
        SessionManager.init(app)
        AnalyticsInfo.init(app)
        assertEquals(2, SessionManager.getSessionCounter())
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("session_counter_sp", 0))
        assertEquals(2, AnalyticsInfo.sessionNumber)
        assertEquals("ABC123", SessionManager.getAndroidId())
        assertEquals("ABC123", AnalyticsInfo.userId)
        val devId = SessionManager.getDevId()
        assertEquals(36, devId!!.length)
        // A second call returns the same id, so it is kept rather than made anew.
        assertEquals(devId, SessionManager.getDevId())
        assertEquals(devId, AnalyticsInfo.devId)
        assertEquals(AcidProvider.getAcid(app), SessionManager.getAcidId())
        // The manifest's TorritorLauncher is the only home screen.
        assertTrue(SessionManager.isDefaultLauncher())

        // setup leaves the activity resumed, making it current, and destroy clears it again.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), SessionManager.getCurrentActivity())
        controller.pause().stop().destroy()
        assertNull(SessionManager.getCurrentActivity())
    }
}

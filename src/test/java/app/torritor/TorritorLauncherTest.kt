/*
 * Starts TorritorLauncher as the default home screen and checks its bound items, the one-time
 * default_app report and its teardown. The first resume must open UnityPlayerActivity, set
 * DEFAULT_SELECTION_SENT and queue one Adjust event with the default-app token. A second pause and
 * resume must do none of these again. Destroying the activity clears TorritorLauncher.instance.
 */
package app.torritor

import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import app.torritor.analytics.LocalServer
import com.android.launcher3.R
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TorritorLauncherTest {
    @Test
    fun startsTracksDefaultOnceAndShowsBoundItems() {
        // AdjustPackages is process-wide, so packages left by earlier tests are dropped before
        // counting.
        AdjustPackages.added.clear()
        val controller = Robolectric.buildActivity(TorritorLauncher::class.java).setup()
        val launcher = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(launcher, TorritorLauncher.instance)

        // Reads every workspace child as a TextView, in child order; a child of another type fails
        // the cast.
        val shown = (0 until launcher.workspace.childCount).map { (launcher.workspace.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Games", "Weather", "Amazon", "Temu"), shown)

        // Being the default home app, the first resume sends default_app (to Adjust too) once and
        // opens the player.
        val app = shadowOf(launcher)
        assertEquals(UnityPlayerActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("DEFAULT_SELECTION_SENT", false))
        val token = launcher.getString(R.string.adjust_default_app_event_token)
        fun adjustEvents() = AdjustPackages.added.count { it.parameters["event_token"] == token }
        // Waits for the first event to reach AdjustPackages before the second resume, so the count
        // below is not taken too early.
        LocalServer.idleUntil { adjustEvents() > 0 }
        controller.pause().resume()
        assertNull(app.nextStartedActivity)
        // Leaves 300 ms for a duplicate event from the second resume to arrive, if one was sent,
        // before counting.
        Thread.sleep(300)
        assertEquals(1, adjustEvents())

        controller.pause().stop().destroy()
        assertNull(TorritorLauncher.instance)
    }
}

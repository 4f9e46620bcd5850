/*
 * Exercises the launcher's custom items. Clicking each item opens its page in the
 * com.android.chrome package, with the location or device id worked into some addresses. The
 * affiliate link gets a new logged click id on every call. Tapping the launcher's own icon opens
 * preferences only when the start-info flag is set. The top-level experiment helper resets
 * ExperimentConfig from a minimal start-info response and is reused by other test files. Every
 * test begins and ends with that reset and points app.server.url at a fixed local address unless
 * the test starts its own server.
 */
package app.customitem

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import app.experiment.ExperimentConfig
import app.torritor.analytics.SessionManager
import com.aldazo.data.analytics.StartInfoResponse
import com.google.gson.Gson
import app.torritor.installer.createLaunchIntent
import app.torritor.ui.preferences.PreferenceActivity
import com.aldazo.CustomItemActivity
import com.android.launcher3.model.data.WorkspaceItemInfo
import location.LocationHelper
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Applies a start-info response with the [extra] fields. */
fun experiment(extra: String = "") = ExperimentConfig.applyResponse(
    Gson().fromJson("""{"ad_type":"inter","needs_approval":1$extra}""", StartInfoResponse::class.java))

@RunWith(RobolectricTestRunner::class)
class CustomItemsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(CustomItemActivity::class.java).setup().get()

    @Before
    @After
    fun reset() {
        experiment()
        // Set both before and after, so a server address chosen by one test never leaks into the
        // next.
        System.setProperty("app.server.url", "http://127.0.0.1:9/")
    }

    @Test
    fun eachItemOpensItsPageInChrome() {
        // The Weather item needs a location: the permission, an enabled GPS provider and a last
        // known fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.2; longitude = 16.37; time = 1 })
        LocationHelper.setContext(app)
        CustomItems.registerWindyListener()

        // Clicks each item through its launch intent and checks that the click was handled and
        // that the started activity targets com.android.chrome. Builds a map from item name to the
        // opened address.
        val opened = CustomItems.getCustomItems().associate { item ->
            assertTrue(CustomItems.handleCustomItemClick(activity, WorkspaceItemInfo().apply { intent = createLaunchIntent(item) }))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("com.android.chrome", started.`package`)
            item.name to started.dataString!!
        }
        assertEquals("https://gamesop.com/", opened["Games"])
        // The fix's latitude 48.2 and longitude 16.37 appear in the address.
        assertEquals("https://www.windy.com/?48.2,16.37,16", opened["Weather"])
        // These two items carry their own osr parameter, and one also carries the device id as
        // puid; only the contents and ending of each address are checked.
        assertTrue(opened["Amazon"]!!.contains("puid=${SessionManager.getDevId()}&osr=https://amazon.com"))
        assertTrue(opened["Walmart"]!!.endsWith("&osr=https://walmart.com"))
    }

    @Test
    fun temuGetsAFreshLoggedClickIdEachTime() {
        // A real server, so the click-logging requests can be read back.
        val server = MockWebServer().apply { start() }
        System.setProperty("app.server.url", server.url("/").toString())
        // Two calls must give two different subId2 values.
        val ids = List(2) { Uri.parse(CustomItems.getTemuAffiliateUrl()).getQueryParameter("subId2") }
        assertNotEquals(ids[0], ids[1])

        // Waits up to five seconds for each request and keeps the first two whose launched_app
        // parameter marks the affiliate item, collecting their click_id. A timed-out wait returns
        // null, which ends generateSequence early.
        val logged = generateSequence { server.takeRequest(5, TimeUnit.SECONDS)?.requestUrl }
            .filter { it.queryParameter("launched_app") == "temu" }.take(2).map { it.queryParameter("click_id") }
        // Every id handed out was also logged, in either order.
        assertEquals(ids.toSet(), logged.toSet())
        server.shutdown()
    }

    @Test
    fun selfLaunchOpensPreferencesOnlyWhenTheExperimentIsOn() {
        val self = WorkspaceItemInfo().apply { intent = Intent().setComponent(ComponentName(app.packageName, "x.Main")) }
        // After the reset the flag is off, so the self launch is not handled.
        assertFalse(CustomItems.handleSelfLaunch(activity, self))
        // Setting limit_uninstall to 1 turns the flag on.
        experiment(""","limit_uninstall":1""")
        assertTrue(CustomItems.handleSelfLaunch(activity, self))
        assertEquals(PreferenceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

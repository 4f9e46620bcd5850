/*
 * Tests the helpers the consent fragment hands out: the config fetch with its callback, the image
 * result callback, and the two link spans. Every test shares one setup: a fragment activity,
 * startChoice with a recording callback, a portal config with a policy url, and a ConsentFragment
 * added with commitNow.
 */
package app.consent2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.torritor.analytics.LocalServer
import com.inmobi.cmp.ChoiceCmp
import com.inmobi.cmp.RecordingCallback
import consentscreen.ConsentFragment
import di.Dependencies
import kotlinx.coroutines.runBlocking
import linkdialog.LinkDialogFragment
import linkscreen.LinkScreenFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import portal.ConsentConfig
import portal.CoreConfig

@RunWith(RobolectricTestRunner::class)
class ConsentScreenPartsTest {
    @get:Rule
    val local = LocalServer()
    private val callback = RecordingCallback()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = ConsentFragment()

    /**
     * JUnit creates a new instance for each test, so this setup runs once per test.
     */
    init {
        ChoiceCmp.startChoice(activity.application, "pkg", "p1", callback)
        Dependencies.portalConfig = ConsentConfig(CoreConfig(privacyPolicyUrl = "https://policy.example/"))
        // commitNow creates the fragment's view synchronously, so its views are non-null in every
        // test.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun awaitAndInvokeHandsFetchedConfigOnlyWhenFetchSucceeds() {
        // The config path is built from the ids p1 and pkg passed to startChoice.
        local.answers["/choice/p1/pkg/config.json"] = { MockResponse().setBody("""{"coreConfig":{"isGdpr":true,"gvlVersion":3}}""") }
        var got: ConsentConfig? = null
        // run suspends, so runBlocking waits for both the fetch and the callback.
        runBlocking { AwaitAndInvoke({ got = it }, fragment.viewModel).run() }
        assertTrue(got!!.coreConfig.isGdpr)
        assertEquals(3, got!!.coreConfig.gvlVersion)

        got = null
        local.answers["/choice/p1/pkg/config.json"] = { MockResponse().setResponseCode(500) }
        // A failing fetch may throw, hence runCatching; either way, the callback must not be
        // called.
        runCatching { runBlocking { AwaitAndInvoke({ got = it }, fragment.viewModel).run() } }
        assertNull(got)
    }

    @Test
    fun bitmapResultShowsImageAndAnchorsButtonToWhatIsShown() {
        // Reads which view the button's bottom is constrained to.
        fun anchor() = (fragment.button!!.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom
        // A null bitmap hides the image and anchors the button to the text.
        BitmapResultCallback(fragment)(null)
        assertEquals(View.GONE, fragment.imageView!!.visibility)
        assertEquals(fragment.textView!!.id, anchor())

        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A bitmap is shown as it is, and the button moves to sit on the image's bottom.
        BitmapResultCallback(fragment)(bitmap)
        assertEquals(View.VISIBLE, fragment.imageView!!.visibility)
        assertSame(bitmap, (fragment.imageView!!.drawable as BitmapDrawable).bitmap)
        assertEquals(fragment.imageView!!.id, anchor())
    }

    @Test
    fun urlLinkOpensInitScreenUrlOrReportsInvalidUrl() {
        UrlLinkSpan(fragment).onClick(fragment.requireView())
        // The span opens the init screen's url, which here is the policy url from the portal
        // config.
        assertEquals(Uri.parse("https://policy.example/"), shadowOf(activity).nextStartedActivity.data)

        // With checkActivities(true), starting an activity that nothing resolves throws, and the
        // span reports this to the callback as INVALID_URL.
        shadowOf(activity.application).checkActivities(true)
        UrlLinkSpan(fragment).onClick(fragment.requireView())
        assertEquals(listOf("error:INVALID_URL"), callback.calls)
    }

    @Test
    fun fragmentLinkAddsLinkScreenAndDialog() {
        FragmentLinkSpan(fragment).onClick(fragment.requireView())
        // Idling lets any posted fragment transactions run before the fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(LinkScreenFragment.TAG))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(LinkDialogFragment.TAG))
    }
}

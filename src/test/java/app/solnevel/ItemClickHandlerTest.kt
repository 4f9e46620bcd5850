/*
 * Drives ItemClickHandler through real clicks on a TorritorLauncher workspace. tap binds one item,
 * clicks the last workspace child and returns the next started activity. The tests check that
 * custom items open in a browser before any normal launch, and that ordinary and onboard items
 * start the right activity. They also check that a failing custom item shows a toast and starts
 * nothing, and that the store item opens a page once and then launches as itself.
 */
package app.solnevel

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import app.customitem.CustomItems
import app.torritor.TorritorLauncher
import com.android.launcher3.R
import com.android.launcher3.model.data.WorkspaceItemInfo
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ItemClickHandlerTest {
    private lateinit var launcher: TorritorLauncher

    @Before
    fun start() {
        launcher = Robolectric.buildActivity(TorritorLauncher::class.java).setup().get()
        // Runs start-up work posted during setup, then clears whatever it started, so each tap's
        // result is the tap's own.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(launcher).clearNextStartedActivities()
    }

    /** Taps a bound item and returns what was started. */
    private fun tap(intent: Intent): Intent? {
        launcher.bindItems(listOf(WorkspaceItemInfo().apply { title = "item"; this.intent = intent }), false)
        // The newly bound item is the workspace's last child.
        launcher.workspace.getChildAt(launcher.workspace.childCount - 1).performClick()
        return shadowOf(launcher).nextStartedActivity
    }

    /**
     * A custom item carries its address as the intent data, together with the custom item
     * component.
     */
    private fun custom(url: String) = Intent(Intent.ACTION_MAIN, Uri.parse(url)).setComponent(CustomItems.CUSTOM_ITEM_COMPONENT)

    @Test
    fun customItemIsHandledBeforeTheNormalLaunch() {
        assertEquals("com.android.chrome", tap(custom("https://temu.com"))?.`package`)
        // Only one activity starts, so the normal launch did not run as well.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun ordinaryAndOnboardItems() {
        val app = ComponentName("com.example.app", "com.example.app.Main")
        assertEquals(app, tap(Intent(Intent.ACTION_MAIN).setComponent(app))?.component)

        val onboard = ComponentName("com.launcher.icecream", "com.aldazo.presentation.onboard.OnBoardActivity")
        // The onboard entry starts UnityPlayerActivity.
        assertEquals(UnityPlayerActivity::class.java.name, tap(Intent().setComponent(onboard))?.component?.className)

        // A browser app on a device that opens web links launches like any other app.
        val chrome = ComponentName("com.android.chrome", "com.android.chrome.Main")
        shadowOf(launcher.packageManager).addActivityIfNotPresent(chrome)
        // Gives the browser app a browsable http filter, making it a handler for web links.
        shadowOf(launcher.packageManager).addIntentFilterForActivity(chrome, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        assertEquals(chrome, tap(Intent(Intent.ACTION_MAIN).setComponent(chrome))?.component)
    }

    @Test
    fun failingCustomItemShowsToastAndLaunchesNothing() {
        assertNull(tap(custom("https://unknown.example/")))
        // The toast shows the abandoned_promises_title string.
        assertEquals(launcher.getString(R.string.abandoned_promises_title), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playStoreIsOpenedOnlyOnce() {
        val store = Intent(Intent.ACTION_MAIN).setComponent(ItemClickHandler.playStoreComponent)
        // The first tap opens a page, which is the intent's data.
        assertEquals("https://play.google.com/", tap(store)?.dataString)
        // The second tap is declined by the handler and launches the item as it is.
        val second = tap(store)!!
        assertNull(second.data)
        assertEquals(ItemClickHandler.playStoreComponent, second.component)
    }
}

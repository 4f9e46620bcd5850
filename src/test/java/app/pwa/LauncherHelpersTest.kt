/*
 * Tests LauncherHelpers: its database checks and rewrites, the grid and search URL helpers, the
 * PWA item check and URL opening. cursor builds a LoaderCursor over an in-memory intent column in
 * which one chosen row throws when read. The rewrite test runs against a real ModelDbController
 * database. Each test starts and ends with the start-info reset from the custom item tests, since
 * the search URL and PWA checks read ExperimentConfig.
 */
package app.pwa

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.CursorWrapper
import android.database.MatrixCursor
import android.database.SQLException
import app.customitem.experiment
import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.LauncherSettings.Favorites
import com.android.launcher3.model.LoaderCursor
import com.android.launcher3.model.ModelDbController
import com.android.launcher3.model.data.WorkspaceItemInfo
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherHelpersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    @After
    fun reset() {
        experiment()
    }

    /**
     * A component intent serialised to the string form stored in the intent column.
     */
    private fun uri(pkg: String, cls: String) = Intent().setComponent(ComponentName(pkg, cls)).toUri(0)
    /**
     * The onboarding activity entry; more than three of these trigger a fix.
     */
    private val onboard = uri("com.launcher.icecream", "com.aldazo.presentation.onboard.OnBoardActivity")

    /** Rows of the intent column; the row at [failAt] throws when read. */
    private fun cursor(vararg intents: String, failAt: Int = -1): LoaderCursor {
        // One column, with one row for each given intent.
        val rows = MatrixCursor(arrayOf(Favorites.INTENT)).apply { intents.forEach { addRow(arrayOf(it)) } }
        return LoaderCursor(object : CursorWrapper(rows) {
            // position is the wrapped cursor's current row, so only the failAt row throws.
            override fun getString(columnIndex: Int) = if (position == failAt) throw SQLException("bad row") else super.getString(columnIndex)
        })
    }

    @Test
    fun needsDatabaseFixForPwaItemsOrMoreThanThreeOnboardItems() {
        // A single RedirectedActivity row in the launcher's own package is enough to need a fix.
        assertTrue(LauncherHelpers.needsDatabaseFix(cursor(uri("com.launcher.icecream", "a.pwas.RedirectedActivity"))))
        // Three onboard rows plus one row for another app stay within the limit.
        assertFalse(LauncherHelpers.needsDatabaseFix(cursor(onboard, onboard, onboard, uri("com.whatsapp", "Main"))))
        assertTrue(LauncherHelpers.needsDatabaseFix(cursor(onboard, onboard, onboard, onboard)))
        // A row that fails to read is skipped and the rows after it still count.
        assertFalse(LauncherHelpers.needsDatabaseFix(cursor(onboard, onboard, onboard, onboard, failAt = 1)))
        assertTrue(LauncherHelpers.needsDatabaseFix(cursor(onboard, onboard, onboard, onboard, onboard, failAt = 1)))
    }

    @Test
    fun fixCustomActivityIntentsRewritesOnlyOurOldCustomActivityRows() {
        val controller = ModelDbController(activity)
        val db = controller.mOpenHelper.writableDatabase
        val other = uri("com.other", "com.other.CustomActivity")
        // Inserts the launcher's old CustomActivity row and another package's CustomActivity row.
        for (it in listOf(uri("com.launcher.icecream", "com.aldazo.CustomActivity"), other)) db.insert("favorites", null, ContentValues().apply { put("intent", it) })
        LauncherHelpers.fixCustomActivityIntents(controller)
        val intents = db.rawQuery("SELECT intent FROM favorites", null).use { c -> List(2) { c.moveToNext(); c.getString(0) } }
        // Only the row in the launcher's package is rewritten, to CustomItemActivity.
        assertEquals(listOf(uri("com.launcher.icecream", "com.aldazo.CustomItemActivity"), other), intents)
    }

    @Test
    fun gridSearchUrlAndPwaItemChecks() {
        assertTrue(LauncherHelpers.isFourByFiveGrid(InvariantDeviceProfile.GridOption("4_by_5")))
        assertFalse(LauncherHelpers.isFourByFiveGrid(InvariantDeviceProfile.GridOption("5_by_5")))

        // With no search URL configured, the result is null.
        assertNull(LauncherHelpers.getCustomWebPageUrl("a b"))
        experiment(""","allapps_search_url":"https://search.example/?q={query}"""")
        // The query replaces {query} in form-encoded form, with the space as + and & as %26.
        assertEquals("https://search.example/?q=a+b%26c", LauncherHelpers.getCustomWebPageUrl("a b&c"))

        val ours = WorkspaceItemInfo().apply { intent = Intent().setComponent(ComponentName("com.launcher.icecream", "X")) }
        // The launcher's own package counts as a PWA item only while limit_uninstall is 1.
        assertFalse(LauncherHelpers.isPwaItem(ours))
        experiment(""","limit_uninstall":1""")
        assertTrue(LauncherHelpers.isPwaItem(ours))
    }

    @Test
    fun openUrlUsesACustomTabInTheFoundBrowser() {
        val browser = ComponentName("org.browser", "org.browser.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        // A browsable http filter makes this activity the browser that gets found.
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataType("text/plain")
        })
        LauncherHelpers.openUrl(activity, "https://b.example/")
        // The custom tab intent targets that browser's package and carries the URL as its data.
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals("org.browser", tab.`package`)
        assertEquals("https://b.example/", tab.dataString)
    }
}

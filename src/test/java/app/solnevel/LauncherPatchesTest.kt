/*
 * Checks the launcher patch hooks against three workspace items: a custom item whose intent
 * targets CustomItems.CUSTOM_ITEM_COMPONENT, an ordinary app item and the launcher's own item.
 * Every test runs between two calls to reset. reset restores experiment() and points
 * app.server.url at a fixed local URL, so each test starts from the same state. The last test
 * points that URL at a MockWebServer of its own. It then reads back the query parameters of the
 * requests that SearchTargetLogger sends.
 */
package app.solnevel

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.customitem.CustomItems
import app.customitem.experiment
import app.torritor.search.SearchActionCompat
import app.torritor.search.SearchTargetCompat
import com.android.launcher3.model.data.WorkspaceItemInfo
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LauncherPatchesTest {
    /**
     * Only the intent is set on each item, so the three items differ in nothing else.
     */
    private fun item(intent: Intent) = WorkspaceItemInfo().apply { this.intent = intent }
    private val custom = item(Intent(Intent.ACTION_MAIN, Uri.parse("https://temu.com")).setComponent(CustomItems.CUSTOM_ITEM_COMPONENT))
    private val ordinary = item(Intent().setComponent(ComponentName("com.whatsapp", "com.whatsapp.Main")))
    private val self = item(Intent().setComponent(ComponentName("com.launcher.icecream", "x.Main")))

    /**
     * Runs both before and after each test, so an experiment turned on by one test
     * (limit_uninstall below) does not carry into the next.
     */
    @Before
    @After
    fun reset() {
        experiment()
        System.setProperty("app.server.url", "http://127.0.0.1:9/")
    }

    @Test
    fun customItemsAreKeptOutOfLauncherPathsAndOrdinaryItemsAreNot() {
        // Gathers all eight hook answers into one list, so a single assertion covers each item;
        // the two expected lists below are exact opposites of each other.
        val answers = { it: WorkspaceItemInfo ->
            listOf(WorkspaceItemFilter.shouldKeepItem(it), SkipUpdateFilter.shouldSkipUpdate(it),
                ShortcutVisibilityFilter.shouldHideShortcut(it), UninstallValidator.invalidateUninstall(it),
                CustomIconLoader.isCustomAppItem(it), CustomIconLoader.shouldLoadCustomIcon(it.intent!!),
                CustomItemChecker.isCustomItem(it), DrawableLoadLogger.logDrawableLoadFailure(it))
        }
        // For the custom item only shouldKeepItem answers false; every other hook returns true.
        assertEquals(listOf(false, true, true, true, true, true, true, true), answers(custom))
        assertEquals(listOf(true, false, false, false, false, false, false, false), answers(ordinary))

        // The launcher's own item may be uninstalled only while the experiment is off.
        assertEquals(false, UninstallValidator.invalidateUninstall(self))
        // Turns on limit_uninstall, and from then on invalidateUninstall returns true for the
        // launcher's own item.
        experiment(""","limit_uninstall":1""")
        assertEquals(true, UninstallValidator.invalidateUninstall(self))

        // Of the two packages, only the second passes isPackageAllowed.
        assertEquals(listOf(false, true), listOf("org.mozilla.firefox", "com.whatsapp").map(PackageVisibilityFilter::isPackageAllowed))
    }

    @Test
    fun defaultAppResolverPicksTheMappedPackageOnlyWhenUnambiguous() {
        // Builds a ResolveInfo for one package, naming its activity <package>.Main.
        fun info(pkg: String) = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        val chrome = info("com.android.chrome")
        val browse = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
        // The chrome candidate among other packages, with a browser intent, is the one returned.
        assertEquals(chrome, DefaultAppResolver.findDefaultResolveInfo(listOf(info("org.other"), chrome), browse))
        // Two candidates from the same package make the choice ambiguous, so the result is null.
        assertNull(DefaultAppResolver.findDefaultResolveInfo(listOf(chrome, info("com.android.chrome")), browse))
        // A second category, messaging next to browser, also gives null.
        assertNull(DefaultAppResolver.findDefaultResolveInfo(listOf(chrome), Intent(browse).addCategory(Intent.CATEGORY_APP_MESSAGING)))
        // An ACTION_MAIN intent with no category has nothing to map, so the result is null.
        assertNull(DefaultAppResolver.findDefaultResolveInfo(listOf(chrome), Intent(Intent.ACTION_MAIN)))
    }

    @Test
    fun searchTargetClickIsLoggedWithTheTargetsFields() {
        // Uses a server of its own instead of LocalServer; reset points app.server.url away again
        // after the test.
        val server = MockWebServer().apply { start() }
        System.setProperty("app.server.url", server.url("/").toString())
        val target = Intent(Intent.ACTION_VIEW, Uri.parse("https://s.example/"))
        // One click with a full target and one with null, so the logged values for missing fields
        // can be seen.
        SearchTargetLogger.logSearchTargetClick(target, SearchTargetCompat(7, "com.whatsapp", SearchActionCompat("act")))
        SearchTargetLogger.logSearchTargetClick(target, null)
        // Waits up to 5 s for each request, and a null after the timeout ends the sequence.
        // Requests with no search_target_uri are skipped. For the first two logs, the action id,
        // result type and package are kept.
        val logged = generateSequence { server.takeRequest(5, TimeUnit.SECONDS)?.requestUrl }.filter { it.queryParameter("search_target_uri") != null }
            .take(2).map { u -> listOf("action_id", "result_type", "package_name").map { u.queryParameter("search_target_$it") } }
        // Compared as a set, so the arrival order of the two logs doesn't matter. The null target
        // logs empty text for the action and package, and the text null for result_type.
        assertEquals(setOf(listOf("act", "7", "com.whatsapp"), listOf("", "null", "")), logged.toSet())
        server.shutdown()
    }
}

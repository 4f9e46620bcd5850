/*
 * Checks the first run of TorritorLauncher on a device with three installed apps. The launcher
 * must place the chosen apps and the custom items in its favorites table, then bind the same
 * items. install registers each package with both the shadow PackageManager and the shadow
 * LauncherApps, so package queries and launcher activity lists both find it. The rows are read
 * straight from the model database and compared with the items the launcher bound.
 */
package app.torritor.installer

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import app.customitem.CustomItems
import app.torritor.TorritorLauncher
import com.android.launcher3.model.ModelDbController
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class InstalledAppsHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun install(pkg: String) {
        val app = ApplicationInfo().apply { packageName = pkg }
        // The label "App <package>" is what the expected rows below match.
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app; nonLocalizedLabel = "App $pkg" }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        shadowOf(context.packageManager).addOrUpdateActivity(activity)
        // LauncherActivityInfo is built by reflection from a LauncherActivityInfoInternal whose
        // IncrementalStatesInfo marks the app as not loading, with progress 1.
        val internal = LauncherActivityInfoInternal(activity, IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())
        val info = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, context), ClassParameter.from(LauncherActivityInfoInternal::class.java, internal))
        shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), info)
    }

    @Test
    fun firstRunPlacesInstalledAppsThenCustomItemsAndBindsThem() {
        // com.example.other is installed but expected in no row, so only the first two packages
        // end up on screen 0.
        listOf("com.whatsapp", "com.zhiliaoapp.musically", "com.example.other").forEach(::install)
        val launcher = Robolectric.buildActivity(TorritorLauncher::class.java).setup().get()
        // Lets the model's main-thread work finish before the database and the workspace are read.
        shadowOf(Looper.getMainLooper()).idle()

        // mOpenHelper is read directly to see the rows as stored, and every row must carry an icon
        // blob.
        val rows = ModelDbController(context).mOpenHelper.readableDatabase.rawQuery(
            "SELECT title, screen, cellX, cellY, icon FROM favorites", null).use { c ->
            List(c.count) { c.moveToNext(); assertNotNull(c.getBlob(4)); listOf(c.getString(0), c.getInt(1), c.getInt(2), c.getInt(3)) }
        }
        // Candidates keep their priority order in the app slots; custom items fill row 3 of screen 1.
        assertEquals(listOf(
            listOf("App com.zhiliaoapp.musically", 0, 0, 3), listOf("App com.whatsapp", 0, 1, 3),
            listOf("Games", 1, 0, 3), listOf("Weather", 1, 1, 3), listOf("Amazon", 1, 2, 3), listOf("Temu", 1, 3, 3),
        ), rows)

        // Bound items keep the row order: their titles equal the row titles one by one.
        val bound = launcher.workspaceItems
        assertEquals(rows.map { it[0] }, bound.map { it.title.toString() })
        // Index 5, the sixth row, is a custom item: its target is CUSTOM_ITEM_COMPONENT and its
        // intent carries a URL as data.
        assertEquals(CustomItems.CUSTOM_ITEM_COMPONENT, bound[5].targetComponent)
        assertEquals("https://temu.com", bound[5].intent?.dataString)
    }
}

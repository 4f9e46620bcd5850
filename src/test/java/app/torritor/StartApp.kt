/*
 * Starts the app's entry activity under Robolectric in native graphics mode, as the system would
 * from an app tap or as the home app, and reports what shows. The start system property picks the
 * category, and the matching enabled activity is looked up within the app's own package. That
 * activity is built and set up, and the main looper then runs for 3 s. printTexts then walks the
 * view tree for visible text, and the decor view is drawn to a PNG under target.
 */
package app.torritor

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does: the manifest's Application, then the activity that answers the
 * LAUNCHER intent (or HOME with -Dstart=home). Prints the texts on screen and saves the window as
 * target/start-<launcher|home>.png. Run: mvn -B -q test -Dtest=StartApp [-Dstart=home]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val category = if (System.getProperty("start") == "home") Intent.CATEGORY_HOME else Intent.CATEGORY_LAUNCHER
        val app = RuntimeEnvironment.getApplication()
        if (category == Intent.CATEGORY_LAUNCHER) {
            // A phone on its first run has its own home app, the one this app offers to replace.
            val deviceHome = ComponentName("com.android.home", "com.android.home.Home")
            // Added only if missing, then given a HOME and DEFAULT filter, so HOME queries find
            // this device home as well as the app's own.
            shadowOf(app.packageManager).addActivityIfNotPresent(deviceHome)
            shadowOf(app.packageManager).addIntentFilterForActivity(deviceHome, IntentFilter(Intent.ACTION_MAIN)
                .apply { addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT); priority = 1 })
        }
        // setPackage limits the query to this app, so the device home added above is never chosen
        // here.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        // Takes the first enabled match; first throws NoSuchElementException if no enabled
        // activity answers the category.
        val info = app.packageManager.queryIntentActivities(intent, 0).first { it.activityInfo.enabled }.activityInfo
        intent.setClassName(app, info.name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
        // Gives delayed main-thread work 3 s of looper time before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val root = activity.window.decorView
        println("Started ${info.name} (${activity.javaClass.simpleName}) for $category; the screen shows:")
        printTexts(root)
        // An entry activity that hands off at once is reported by the activity it queued on the
        // shadow application.
        if (activity.isFinishing) println("It finished and started ${shadowOf(app).nextStartedActivity?.component?.className}")
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view was never laid out
        // and has a size of 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-${if (category == Intent.CATEGORY_HOME) "home" else "launcher"}.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    /**
     * Prints the non-blank text of each shown TextView, depth first; a hidden view ends the walk
     * for its whole subtree.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  [${view.javaClass.simpleName}] ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/*
 * The launcher activity publishes its live instance and passes lifecycle events to
 * LauncherLifecycle. The ad path or custom items can take over a tapped item before the default
 * launch runs.
 */
package app.torritor

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import app.customitem.CustomItems
import app.solnevel.ItemClickHandler
import app.torritor.analytics.LauncherLifecycle
import app.torritor.installer.addItemsToWorkspace
import com.android.launcher3.Launcher
import com.android.launcher3.model.data.ItemInfo

/**
 * The home screen. Its lifecycle goes to LauncherLifecycle and a tapped item goes through
 * ItemClickHandler first; the first run (no items yet) fills the workspace.
 */
class TorritorLauncher : Launcher() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before LauncherLifecycle runs, so that code can already read instance.
        instance = this
        LauncherLifecycle.onLauncherCreate(this, intent)
        // An empty workspace counts as the first run, and the items are added for the current
        // user.
        if (workspaceItems.isEmpty()) addItemsToWorkspace(this, Process.myUserHandle())
    }

    override fun onStart() {
        super.onStart()
        LauncherLifecycle.onLauncherStart(this)
    }

    override fun onResume() {
        super.onResume()
        LauncherLifecycle.onLauncherResume(this)
    }

    override fun onPause() {
        super.onPause()
        LauncherLifecycle.onLauncherPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only while this is still the current instance, so a newer launcher created
        // before this one is destroyed keeps its entry.
        if (instance === this) instance = null
    }

    override fun startActivitySafely(v: View, intent: Intent, item: ItemInfo?): Boolean {
        // Short-circuit order: ItemClickHandler is tried first and CustomItems only if it
        // declines; a null item skips both.
        if (item != null && (ItemClickHandler.handleItemClick(this, v, item, intent) || CustomItems.handleSelfLaunch(this, item))) {
            return true
        }
        // The normal launch runs when neither handler took the tap.
        return super.startActivitySafely(v, intent, item)
    }

    companion object {
        /**
         * JvmStatic lets Java code read this as TorritorLauncher.getInstance().
         */
        @JvmStatic
        var instance: TorritorLauncher? = null
            private set
    }
}

// Stand-in for Launcher3's LauncherAppState (not served): the process-wide holder of the icon
// cache, which fills an item's title and icon from the package manager.
package com.android.launcher3

import android.content.Context
import android.content.pm.PackageManager
import com.android.launcher3.icons.IconFactory
import com.android.launcher3.model.data.WorkspaceItemInfo

class LauncherAppState private constructor(context: Context) {
    val iconCache = IconCache(context)

    class IconCache(private val context: Context) {
        // useLowResIcon is ignored and nothing is cached here, unlike Launcher3's IconCache, which
        // caches entries and can give low-resolution icons.
        fun getTitleAndIcon(info: WorkspaceItemInfo, useLowResIcon: Boolean) {
            val component = info.targetComponent ?: return
            val pm = context.packageManager
            val activityInfo = try {
                pm.getActivityInfo(component, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return
            }
            info.title = activityInfo.loadLabel(pm)
            info.bitmap = IconFactory.obtain(context).createBadgedIconBitmap(activityInfo.loadIcon(pm), info.user, false)
        }
    }

    object INSTANCE {
        /** The icon cache keeps nothing, so a fresh holder serves as well as a shared one. */
        fun get(context: Context) = LauncherAppState(context.applicationContext)
    }
}

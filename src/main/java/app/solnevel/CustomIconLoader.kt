/*
 * Both checks defer to CustomItems: one tests a workspace item, the other tests a launch intent to
 * decide whether its icon loads as custom.
 */
package app.solnevel

import android.content.Intent
import android.util.Log
import app.customitem.CustomItems
import com.android.launcher3.model.data.WorkspaceItemInfo

object CustomIconLoader {
  fun isCustomAppItem(itemInfo: WorkspaceItemInfo): Boolean {
    return CustomItems.isCustomItem(itemInfo)
  }

  fun shouldLoadCustomIcon(intent: Intent): Boolean {
    // Only the custom case is logged; any other intent returns false silently.
    return if (CustomItems.isCustomItemIntent(intent)) {
      Log.d("SolneVel", String.format("Load icon for custom app %s", intent))
      true
    } else {
      false
    }
  }
}

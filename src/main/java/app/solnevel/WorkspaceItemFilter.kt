/*
 * This check is inverted: it returns false to drop custom workspace items, logging each one, and
 * true to keep all others.
 */
package app.solnevel

import android.util.Log
import app.customitem.CustomItems
import com.android.launcher3.model.data.WorkspaceItemInfo

object WorkspaceItemFilter {
  fun shouldKeepItem(itemInfo: WorkspaceItemInfo): Boolean {
    return if (CustomItems.isCustomItem(itemInfo)) {
      Log.d("SolneVel", String.format("Filter out item %s", itemInfo))
      false
    } else {
      true
    }
  }
}

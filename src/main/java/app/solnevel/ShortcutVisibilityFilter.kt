/*
 * Decides whether an item's shortcuts are hidden: custom items get true and a debug log line, all
 * others false.
 */
package app.solnevel

import android.util.Log
import app.customitem.CustomItems
import com.android.launcher3.model.data.ItemInfo

object ShortcutVisibilityFilter {
  fun shouldHideShortcut(itemInfo: ItemInfo): Boolean {
    if (CustomItems.isCustomItem(itemInfo)) {
      Log.d("SolneVel", String.format("Do not show shortcuts for %s", itemInfo))
      return true
    }
    return false
  }
}

/*
 * Returns true, meaning uninstall is invalid, for items that CustomItems reports as custom or as
 * targeting self; all others get false.
 */
package app.solnevel

import android.util.Log
import app.customitem.CustomItems
import com.android.launcher3.model.data.ItemInfo

object UninstallValidator {
  fun invalidateUninstall(itemInfo: ItemInfo): Boolean {
    if (CustomItems.isCustomItem(itemInfo) || CustomItems.isTargetingSelf(itemInfo)) {
      Log.d("SolneVel", String.format("Set Uninstall INVALID for custom app %s", itemInfo.title))
      return true
    }
    return false
  }
}

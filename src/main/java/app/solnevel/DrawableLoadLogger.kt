/*
 * Logs a failed full-drawable load, but only for custom items.
 */
package app.solnevel

import android.util.Log
import app.customitem.CustomItems
import com.android.launcher3.model.data.ItemInfo

object DrawableLoadLogger {
  /**
   * The result is true only when the item was custom and logged; otherwise it is false.
   */
  fun logDrawableLoadFailure(itemInfo: ItemInfo): Boolean {
    if (CustomItems.isCustomItem(itemInfo)) {
      Log.d("SolneVel", String.format("loadFullDrawableWithoutTheme return null for %s", itemInfo.intent))
      return true
    }
    return false
  }
}

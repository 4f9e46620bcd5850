/*
 * Reports whether a workspace item is custom, deferring entirely to CustomItems.isCustomItem.
 */
package app.solnevel

import app.customitem.CustomItems
import com.android.launcher3.model.data.WorkspaceItemInfo

object CustomItemChecker {
  fun isCustomItem(itemInfo: WorkspaceItemInfo): Boolean {
    return CustomItems.isCustomItem(itemInfo)
  }
}

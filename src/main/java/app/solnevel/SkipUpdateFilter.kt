/*
 * Tells the caller to skip updating an item that CustomItems marks as custom, and logs each skip
 * at debug level.
 */
package app.solnevel

import android.util.Log
import app.customitem.CustomItems
import com.android.launcher3.model.data.ItemInfo

// SolneVel: Skip update logic
object SkipUpdateFilter {
	fun shouldSkipUpdate(itemInfo: ItemInfo): Boolean {
		if (CustomItems.isCustomItem(itemInfo)) {
			Log.d("SolneVel", String.format("Do not update item %s", itemInfo))
			return true
		}
		return false
	}
}

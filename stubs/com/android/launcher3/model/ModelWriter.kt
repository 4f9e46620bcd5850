// Stand-in for Launcher3's ModelWriter (not served): writes items into the favorites table.
package com.android.launcher3.model

import android.content.ContentValues
import com.android.launcher3.LauncherSettings.Favorites
import com.android.launcher3.model.data.ItemInfo
import com.android.launcher3.model.data.WorkspaceItemInfo

class ModelWriter(private val dbController: ModelDbController) {
    fun addItemToDatabase(item: ItemInfo, container: Int, screenId: Int, cellX: Int, cellY: Int) {
        item.container = container
        item.screenId = screenId
        item.cellX = cellX
        item.cellY = cellY
        val values = ContentValues().apply {
            put(Favorites.TITLE, item.title?.toString())
            put(Favorites.INTENT, item.intent?.toUri(0))
            put(Favorites.CONTAINER, container)
            put(Favorites.SCREEN, screenId)
            put(Favorites.CELLX, cellX)
            put(Favorites.CELLY, cellY)
            put(Favorites.ITEM_TYPE, item.itemType)
            put(Favorites.ICON, (item as? WorkspaceItemInfo)?.bitmap?.toBytes())
        }
        // The insert runs at once on the calling thread here, whereas Launcher3's ModelWriter
        // queues its database writes on the model thread.
        item.id = dbController.mOpenHelper.writableDatabase.insert(Favorites.TABLE_NAME, null, values).toInt()
    }
}

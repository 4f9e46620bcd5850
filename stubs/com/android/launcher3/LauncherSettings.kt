// Stand-in for Launcher3's LauncherSettings (not served): the favorites table's names and values.
package com.android.launcher3

class LauncherSettings {
    object Favorites {
        const val TABLE_NAME = "favorites"
        const val _ID = "_id"
        const val TITLE = "title"
        const val INTENT = "intent"
        const val CONTAINER = "container"
        const val SCREEN = "screen"
        const val CELLX = "cellX"
        const val CELLY = "cellY"
        const val ITEM_TYPE = "itemType"
        const val ICON = "icon"
        const val CONTAINER_DESKTOP = -100
        const val ITEM_TYPE_APPLICATION = 0
    }
}

// Stand-in for Launcher3's AppInfo (not served): an installed app's launch activity.
package com.android.launcher3.model.data

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.os.UserHandle
import com.android.launcher3.LauncherSettings

/**
 * The context is ignored and the title stays null here, while Launcher3's AppInfo takes the title
 * from the activity's label.
 */
class AppInfo(context: Context, info: LauncherActivityInfo, user: UserHandle) : ItemInfo() {
    init {
        this.user = user
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION
        intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(info.componentName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
    }

    fun makeWorkspaceItem(context: Context) = WorkspaceItemInfo().also {
        it.itemType = itemType
        it.container = container
        it.title = title
        it.intent = Intent(intent)
        it.user = user
    }
}

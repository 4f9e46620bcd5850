// Stand-in for Launcher3's WorkspaceItemInfo (not served): a home-screen item with its icon.
package com.android.launcher3.model.data

import com.android.launcher3.icons.BitmapInfo

class WorkspaceItemInfo : ItemInfo() {
    var bitmap: BitmapInfo? = null

    /** This stand-in never makes low-resolution icons. */
    fun usingLowResIcon() = false
}

// Stand-in for Launcher3's IconFactory (not served): draws an icon into a bitmap of the launcher
// icon size, badged for a work profile.
package com.android.launcher3.icons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserHandle

class IconFactory private constructor(private val context: Context) {
    /**
     * shrinkNonAdaptiveIcons is ignored here, while Launcher3's factory uses it to shrink icons
     * that are not adaptive.
     */
    fun createBadgedIconBitmap(icon: Drawable, user: UserHandle, shrinkNonAdaptiveIcons: Boolean): BitmapInfo {
        val size = context.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        val badged = if (user == Process.myUserHandle()) icon else context.packageManager.getUserBadgedIcon(icon, user)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        badged.setBounds(0, 0, size, size)
        badged.draw(Canvas(bitmap))
        return BitmapInfo(bitmap)
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context) = IconFactory(context)
    }
}

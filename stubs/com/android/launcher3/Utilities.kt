// Stand-in for Launcher3's Utilities (not served): the helper the ad click path calls.
package com.android.launcher3

import android.graphics.Rect
import android.view.View

object Utilities {
    /** The view's bounds in screen coordinates. */
    @JvmStatic
    fun getViewBounds(v: View): Rect {
        val pos = IntArray(2)
        v.getLocationOnScreen(pos)
        return Rect(pos[0], pos[1], pos[0] + v.width, pos[1] + v.height)
    }
}

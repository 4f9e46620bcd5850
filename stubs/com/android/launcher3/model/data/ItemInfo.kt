// Stand-in for Launcher3's ItemInfo (not served): an item's place, title and intent.
package com.android.launcher3.model.data

import android.content.ComponentName
import android.content.Intent
import android.os.Process
import android.os.UserHandle

open class ItemInfo {
    var id = NO_ID
    var itemType = 0
    var container = NO_ID
    var screenId = -1
    var cellX = -1
    var cellY = -1
    var title: CharSequence? = null
    var intent: Intent? = null
    var user: UserHandle = Process.myUserHandle()

    val targetComponent: ComponentName?
        get() = intent?.component

    val targetPackage: String?
        get() = targetComponent?.packageName ?: intent?.`package`

    override fun toString() = "${javaClass.simpleName}(id=$id title=$title intent=$intent screen=$screenId cell=$cellX,$cellY)"

    companion object {
        const val NO_ID = -1
    }
}

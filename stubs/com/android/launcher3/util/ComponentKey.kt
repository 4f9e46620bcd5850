// Stand-in for Launcher3's ComponentKey (not served): an app component for one user.
package com.android.launcher3.util

import android.content.ComponentName
import android.os.UserHandle

data class ComponentKey(@JvmField val componentName: ComponentName, @JvmField val user: UserHandle) {
    override fun toString() = componentName.flattenToString() + "#" + user.hashCode()
}

/*
 * Pairs a ComponentKey target with one IconPickerItem, stored as one velvira row.
 */
package app.velvira

import app.torritor.icons.IconPickerItem
import com.android.launcher3.util.ComponentKey

data class VelviRa(
    val target: ComponentKey,

    val iconPickerItem: IconPickerItem
)

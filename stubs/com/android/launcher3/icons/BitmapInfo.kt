// Stand-in for Launcher3's BitmapInfo (not served): an item's icon bitmap.
package com.android.launcher3.icons

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

class BitmapInfo(@JvmField val icon: Bitmap) {
    fun toBytes(): ByteArray = ByteArrayOutputStream().also { icon.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    companion object {
        fun fromBytes(data: ByteArray): BitmapInfo? = BitmapFactory.decodeByteArray(data, 0, data.size)?.let { BitmapInfo(it) }
    }
}

// Stand-in for Launcher3's Executors (not served): the main-thread executor.
package com.android.launcher3.util

import android.os.Handler
import android.os.Looper

object Executors {
    @JvmField
    val MAIN_EXECUTOR = LooperExecutor(Looper.getMainLooper())
}

class LooperExecutor(looper: Looper) {
    val handler = Handler(looper)

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}

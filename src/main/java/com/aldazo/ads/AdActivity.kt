/*
 * Screen that hands itself to the current ad manager in onCreate and notifies it again in
 * onDestroy; when getAdManager returns null, both calls are skipped.
 */
package com.aldazo.ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.ads2.getAdManager

class AdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hand this activity to the current ad manager, if any
        getAdManager()?.onAdActivityCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and, unlike the create call, passes no activity reference.
        getAdManager()?.onAdActivityDestroyed()
    }

    /**
     * True while the lifecycle is STARTED or RESUMED, that is between onStart and onStop.
     */
    val isStarted: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

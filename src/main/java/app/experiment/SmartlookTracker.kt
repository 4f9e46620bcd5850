/*
 * Wraps the Smartlook SDK so that recording starts at most once and events are sent only after it
 * has started. start sets the project key from a string resource and the device id as the user
 * identifier, then starts the SDK.
 */
package app.experiment

import android.util.Log
import app.torritor.analytics.SessionManager
import com.android.launcher3.R
import com.smartlook.android.core.api.Smartlook

object SmartlookTracker {
    val smartlook by lazy { Smartlook.instance }

    private var started: Boolean = false

    fun start() {
        // The flag is set before the SDK is configured, so a start that throws still counts as
        // started.
        started = true

        smartlook.preferences.projectKey = SessionManager.getApplication()?.getString(R.string.smartlook_project_key)
        smartlook.user.identifier = SessionManager.getDevId()
        smartlook.start()
        Log.d("SmartlookExp", "start, id:" + SessionManager.getDevId())
    }

    fun startIfEnabled(enabled: Boolean) {
        if (enabled && !started) {
            start()
        }
    }

    fun trackEvent(eventName: String) {
        Log.d("SmartlookExp", "tryToSendEvent:" + eventName + ", initialized:" + started)
        if (started) {
            Log.d("SmartlookExp", "inside of sending events")
            smartlook.trackEvent(eventName)
        }
    }

    fun setUserProperties(properties: Map<String, String>) {
        properties.entries.forEach {
            smartlook.user.properties.putString(it.key, it.value)
        }
    }
}

// Stands in for the Smartlook session-recording SDK (not served): it keeps the key and user id it is
// given and logs each call under the tag "Smartlook"; nothing is recorded or sent.
package com.smartlook.android.core.api

import android.util.Log

class Smartlook private constructor() {
    val preferences = Preferences()
    val user = User()

    fun start() {
        Log.d("Smartlook", "start, projectKey:${preferences.projectKey}, user:${user.identifier}")
    }

    fun trackEvent(name: String) {
        Log.d("Smartlook", "trackEvent:$name")
    }

    class Preferences {
        var projectKey: String? = null
    }

    class User {
        var identifier: String? = null
        val properties = Properties()
    }

    class Properties {
        fun putString(name: String, value: String) {
            Log.d("Smartlook", "property:$name=$value")
        }
    }

    companion object {
        val instance by lazy { Smartlook() }
    }
}

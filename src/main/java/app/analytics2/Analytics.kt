/*
 * Turns an event name and optional fields into one flat string map and sends it as a GET pixel on
 * a background coroutine. logException sends exceptions down the same path as an exception_message
 * field.
 */
package app.analytics2

import analytics2.withExceptionMessage
import android.util.Log
import app.analytics.buildEventParams
import app.torritor.analytics.ApiClients
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends each event as one pixel: buildEventParams(name) plus the given fields, off the main
 * thread. A pixel that fails is only logged.
 */
object Analytics {
    /**
     * SupervisorJob keeps one failed pixel from cancelling the scope, so later events can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun logEvent(name: String, fields: Map<String, Any?>? = null) {
        // A field overrides a base param with the same key, because the right-hand map wins in +.
        // A null field value becomes the text "null".
        val params = buildEventParams(name) + fields.orEmpty().mapValues { it.value.toString() }
        scope.launch {
            try {
                // Asks ApiClients for a service on every event.
                ApiClients.createAnalyticsService().sendPixel(params)
            } catch (e: Exception) {
                // Only Exception is caught; the event is dropped and never retried.
                Log.w("Analytics", "pixel $name not sent: $e")
            }
        }
    }

    fun logException(t: Throwable) {
        // Sends the throwable's toString form, its class name and message, as exception_message.
        logEvent("exception", withExceptionMessage(t.toString()))
    }
}

/*
 * Collects device, build and session values into a flat string map for an analytics event, with
 * helpers that read a preference counter and the Android ID. buildEventParams calls the getters
 * below on every invocation; they read Build fields, fixed version literals, or values held by
 * AnalyticsInfo and SessionManager, and keep no state of their own.
 */
package app.analytics

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.preference.PreferenceManager
import app.torritor.analytics.AnalyticsInfo
import app.torritor.analytics.SessionManager
import java.util.Locale

/**
 * Returns 0 both for a null context and for a key that was never stored; the map below takes its
 * session_counter from SessionManager instead.
 */
fun getSessionCounterFromPrefs(context: Context?): Int =
    context?.let {
        PreferenceManager.getDefaultSharedPreferences(it)
            .getInt("session_counter_sp", 0)
    } ?: 0

/**
 * Every value is a string. The version and app_version fields share the same source.
 * request_timestamp is taken when the map is built.
 */
fun buildEventParams(event: String): Map<String, String> {
    // Each getter runs at call time, and string templates turn numbers and booleans into text, so
    // a sessionNumber of 3 becomes "3" and a true default status becomes "true".
    return mapOf(
        "app_name" to AnalyticsInfo.appName,
        "pixel_event" to event,
        "uuid" to AnalyticsInfo.userId,
        "gaid" to AnalyticsInfo.adId,
        "idfv" to AnalyticsInfo.devId,
        "pixel_name" to "launcher",
        "version" to getSdkVersion(),
        "platform" to "android",
        "app_session_number" to "${AnalyticsInfo.sessionNumber}",
        "android_os_version" to getOsVersion(),
        "android_device_model" to getDeviceName(),
        "default_status" to "${isDefaultLauncher()}",
        "default_counter" to "${getDefaultCounter()}",
        "app_version" to getSdkVersion(),
        "device_model" to getModel(),
        "device_manufacturer" to getManufacturer(),
        "device_brand" to getBrand(),
        "package" to AnalyticsInfo.packageName,
        "session_counter" to "${getSessionCounter()}",
        "request_timestamp" to "${System.currentTimeMillis()}",
        "launcher_version" to getLauncherVersion(),
        "aar_version" to getAarVersion(),
        "acid" to SessionManager.getAcidId()
    )
}

/**
 * A null context, or a null result from the settings lookup, falls back to "undefined", which then
 * becomes "UNDEFINED"; Locale.ROOT keeps the case mapping independent of the device locale.
 */
fun getAndroidId(context: Context?): String {
    val androidId = context?.let {
        Settings.Secure.getString(
            it.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    } ?: "undefined"

    return androidId.uppercase(Locale.ROOT)
}

fun getSessionCounter(): Int {
    return SessionManager.getSessionCounter()
}

fun isDefaultLauncher(): Boolean {
    return SessionManager.isDefaultLauncher()
}

fun getDefaultCounter(): Int {
    return AnalyticsInfo.defaultCounter
}

/**
 * Returns the same literal as getSdkVersion.
 */
fun getLauncherVersion(): String {
    return "2.2.0"
}

fun getSdkVersion(): String {
    return "2.2.0"
}

fun getAarVersion(): String {
    return "3.2.5.5"
}

fun getOsVersion(): String {
    return Build.VERSION.RELEASE
}

fun getManufacturer(): String {
    return Build.MANUFACTURER
}

/**
 * A manufacturer "Acme" and model "X1" give "Acme - X1".
 */
fun getDeviceName(): String {
    return "${Build.MANUFACTURER} - ${Build.MODEL}"
}

fun getBrand(): String {
    return Build.BRAND
}

fun getModel(): String {
    return Build.MODEL

}

/*
 * Supplies shared glue for the ad code. It resolves the launcher activity and maps an ad type
 * string to a wrapper constructor for AdManager. It also checks an installed package's category
 * against a whitelist, and turns placement-scoped events and MaxError details into analytics
 * events. Every ad event passes through logEvent, which prefixes the event name with the placement
 * and attaches the ad instance id.
 */
package app.ads2

import app.analytics2.Analytics
import analytics2.withAdInstanceId
import analytics2.withErrorCode
import analytics2.withEventName
import analytics2.withExceptionMessage
import analytics2.withMaxErrorMessage
import analytics2.withMaxExtraMediationErrorCode
import analytics2.withMaxExtraMediationErrorMessage
import android.app.Activity
import android.content.pm.PackageManager
import app.torritor.TorritorLauncher
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

fun getLauncherActivity(): Activity {
    return getLauncher()
}

fun isCategoryWhitelisted(activity: Activity, packageName: String): Boolean {
    return isPackageCategoryWhitelisted(activity, packageName)
}

fun createAdManager(adType: String): AdManager {
    val adFactory = getAdFactory(adType)
    return AdManager(adType, adFactory)
}

/**
 * Returns a constructor reference, so a wrapper is built only when AdManager calls it with an
 * activity and a listener; only "inter" and "appopen" are accepted, and any other type throws.
 */
fun getAdFactory(adType: String): (Activity, MaxAdListener) -> AdWrapper {
    return when (adType) {
        "inter" -> ::InterstitialAdWrapper
        "appopen" -> ::AppOpenAdWrapper
        else -> throw Exception("Unexpected adType $adType")
    }
}

fun getLauncher(): Activity {
    // Throws when no launcher instance is set, so constructing an AdManager and every later call
    // that needs the launcher fail until one exists.
    return TorritorLauncher.instance ?: throw Exception("TorritorLauncher instance is null")
}

/**
 * An uninstalled package logs an exception event and returns false. Otherwise the result is true
 * only for categories in whitelistedCategories.
 */
fun isPackageCategoryWhitelisted(activity: Activity, packageName: String): Boolean {
    val info = try {
        activity.packageManager.getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        val props = withEventName("exception_is_category_whitelisted")
        withExceptionMessage(e.message ?: "no exception message", props)
        Analytics.logEvent("exception", props)
        return false
    }

    return whitelistedCategories.contains(info.category)
}

fun logEvent(
    placementName: String,
    adInstanceId: String,
    eventName: String,
    properties: Map<String, Any?>? = null
) {
    // For example, placement "launcher_interstitial" with event "showed" is logged as
    // "launcher_interstitial_showed".
    Analytics.logEvent("${placementName}_${eventName}", withAdInstanceId(adInstanceId, properties))
}

fun logAdError(placementName: String, adInstanceId: String, eventName: String, error: MaxError) {
    // Numeric codes are stored as strings, alongside the MAX message and the mediated network's
    // own code and message.
    val props = withErrorCode(error.code.toString()).toMutableMap()
    withMaxErrorMessage(error.message, props)
    withMaxExtraMediationErrorCode(error.mediatedNetworkErrorCode.toString(), props)
    withMaxExtraMediationErrorMessage(error.mediatedNetworkErrorMessage, props)
    logEvent(placementName, adInstanceId, eventName, props)
}

/*
 * Gson model of a start-info response, where each property's JSON key comes from its
 * SerializedName annotation, so renaming a Kotlin property does not change parsing. Most switches
 * and modes arrive as Int values rather than Booleans, and the ad fields combine a Double factor
 * with cycle counts. theme, suggestedApps and redirectedApps are private, so outside code reaches
 * them only through Gson or the data class's generated methods.
 */
package com.aldazo.data.analytics

import com.google.gson.annotations.SerializedName
import com.aldazo.data.suggested.RedirectedAppData
import com.aldazo.data.suggested.SuggestedAppData

/**
 * Gson can fill these properties by reflection without running Kotlin's null checks, so a key
 * missing from the JSON can leave a non-null String or List holding null.
 */
data class StartInfoResponse(
    @SerializedName("theme") private val theme: String,
    @SerializedName("record") val recording: Int,
    @SerializedName("needs_approval") val needsApproval: Int,
    @SerializedName("ad_type") val adType: String,
    @SerializedName("search_mode") val searchMode: Int,
    @SerializedName("allapps_search_url") val allappsSearchUrl: String,
    @SerializedName("allapps_search_show_custom_items") val allappsSearchShowCustomItems: Int,
    @SerializedName("games_mode") val gamesMode: Int,
    @SerializedName("show_interstitial") val showInterstitial: Int,
    @SerializedName("show_ads_random_factor") val adsRandomFactor: Double,
    @SerializedName("ads_cycle_total_count") val adsCycleTotalCount: Int,
    @SerializedName("ads_cycle_show_count") val adsCycleShowCount: Int,
    @SerializedName("ads_whitelist_mode") val adsWhitelistMode: Int,
    @SerializedName("query_packages") val queryPackages: Int,
    @SerializedName("limit_uninstall") val limitUninstall: Int,
    @SerializedName("suggested_apps") private val suggestedApps: List<SuggestedAppData>,
    @SerializedName("apps_redirect") private val redirectedApps: List<RedirectedAppData>,
    @SerializedName("onboarding_mode") val onboardingMode: Int,
    @SerializedName("pixels_verbosity_level") val pixelVerbosityLevel: Int
)

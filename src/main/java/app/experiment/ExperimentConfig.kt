/*
 * A process-wide holder for experiment settings taken from a start-info response. applyResponse is
 * the only writer: it may start recording, passes the games mode and two ad values to other
 * components, then overwrites every field here and replaces the ad-cycle config. Until the first
 * call, readers see the defaults below.
 */
package app.experiment

import app.ads2.AdSettings
import com.aldazo.data.analytics.StartInfoResponse
import model.OnboardingMode
import model.OnboardingModes
import webapps.GamesLauncher

object ExperimentConfig {
    var limitUninstall = false
        private set
    var searchMode = 0
        private set
    var allAppsSearchUrl: String? = null
        private set
    var showCustomItemsInSearch = false
        private set
    var showInterstitial = 0
        private set
    var pixelVerbosityLevel = 0
        private set
    var needsApproval = 1
        private set
    var adType = "inter"
        private set
    var onboardingMode: OnboardingMode = OnboardingMode.Default
        private set
    val adCycle = AdCycleState()

    fun applyResponse(response: StartInfoResponse) {
        // Recording can only be started here, never stopped, so a later response with recording
        // off leaves an earlier session running.
        SmartlookTracker.startIfEnabled(response.recording == 1)

        GamesLauncher.updateGamesApiFlag(response.gamesMode)

        AdSettings.instance.randomFactor = response.adsRandomFactor
        AdSettings.instance.categoryMode = response.adsWhitelistMode

        // These integer flags count as true only when they equal 1; any other value, including 2,
        // reads as false.
        limitUninstall = response.limitUninstall == 1
        showInterstitial = response.showInterstitial
        adType = response.adType
        needsApproval = response.needsApproval
        searchMode = response.searchMode
        allAppsSearchUrl = response.allappsSearchUrl
        showCustomItemsInSearch = response.allappsSearchShowCustomItems == 1
        onboardingMode = OnboardingModes.fromValue(response.onboardingMode)
        pixelVerbosityLevel = response.pixelVerbosityLevel

        // Replaced whole on every response, which also recomputes whether ad cycling is limitUninstall.
        adCycle.updateConfig(
            AdCycleState.AdCycleConfig(
                totalCount = response.adsCycleTotalCount,
                showCount = response.adsCycleShowCount,
            )
        )
    }
}

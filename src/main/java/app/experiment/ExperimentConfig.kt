package app.experiment

import app.ads2.AdSettings
import com.aldazo.data.analytics.StartInfoResponse
import model.OnboardingMode
import model.OnboardingModes
import webapps.GamesLauncher

object ExperimentConfig {
    var enabled = false
        private set
    var bucket = 0
        private set
    var tag: String? = null
        private set
    var forceShow = false
        private set
    var timeout = 0
        private set
    var limit = 0
        private set
    var variant = 1
        private set
    var placement = "inter"
        private set
    var provider: OnboardingMode = OnboardingMode.Default
        private set
    val adCycle = AdCycleState()

    fun applyResponse(expData: StartInfoResponse) {
        // Recording starts on the first response with recording set to 1; a later 0 never stops
        // it.
        SmartlookTracker.startIfEnabled(expData.recording == 1)

        GamesLauncher.updateGamesApiFlag(expData.gamesMode)

        AdSettings.instance.randomFactor = expData.adsRandomFactor
        AdSettings.instance.categoryMode = expData.adsWhitelistMode

        // Int flags count as true only when exactly 1.
        enabled = expData.limitUninstall == 1
        timeout = expData.showInterstitial
        placement = expData.adType
        variant = expData.needsApproval
        bucket = expData.searchMode
        tag = expData.allappsSearchUrl
        forceShow = expData.allappsSearchShowCustomItems == 1
        provider = expData.onboardingMode.let { OnboardingModes.fromValue(it) }
        limit = expData.pixelVerbosityLevel

        // Replaced whole on every response, which also recomputes whether ad cycling is enabled.
        adCycle.updateConfig(
            AdCycleState.AdCycleConfig(
                totalCount = expData.adsCycleTotalCount,
                showCount = expData.adsCycleShowCount,
            )
        )
    }
}

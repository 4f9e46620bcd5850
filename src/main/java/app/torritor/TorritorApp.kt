/*
 * Process-wide setup. On create, the app publishes itself as instance and starts analytics, SDKs
 * and crash handling in a fixed order. It then begins a start-info fetch whose results update
 * ExperimentConfig for as long as the process lives.
 */
package app.torritor

import android.app.Application
import app.ads2.initializeAppLovin
import app.anr.AnrReportSender
import app.crashreport.CrashReportHandler
import app.experiment.ExperimentConfig
import app.torritor.analytics.ApiClients
import app.torritor.analytics.AnalyticsInfo
import app.torritor.analytics.SessionManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.launcher3.R
import com.facebook.FacebookSdk
import crash.CrashShield
import viewmodels.AppViewModels

open class TorritorApp : Application() {

    /**
     * Starts what the rest of the app reads: the session and its ids, Adjust, crash reporting,
     * CrashShield and ANR reporting (on the Facebook SDK, so that goes first), AppLovin, and the
     * one start-info fetch, whose responses go to ExperimentConfig.
     */
    override fun onCreate() {
        super.onCreate()
        // Set first, because getAppLovinSdk and other code read TorritorApp.instance; reading it
        // before this throws UninitializedPropertyAccessException.
        instance = this
        SessionManager.init(this)
        // The fetch below reads AnalyticsInfo.userId, so this must run before it.
        AnalyticsInfo.init(this)
        Adjust.onCreate(AdjustConfig(this, getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION))
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        // Called after the id and token are set, so the SDK starts with both.
        FacebookSdk.sdkInitialize(this)
        CrashShield.enable()
        CrashReportHandler.enable()
        AnrReportSender.initialize()
        initializeAppLovin(this)
        val startup = AppViewModels.startupViewModel()
        // The observer is never removed, so every status update is applied, not only the first;
        // null values are skipped.
        startup.status.observeForever { it?.let(ExperimentConfig::applyResponse) }
        startup.fetchStartInfo(AnalyticsInfo.userId, packageName, ApiClients.serverUrl(getString(R.string.start_info_url)))
    }

    companion object {
        /**
         * Only onCreate assigns this, through the private setter.
         */
        lateinit var instance: TorritorApp
            private set
    }
}

/*
 * Handles the launcher activity's lifecycle callbacks, logging each one and passing it on to
 * analytics, location, custom items and the ad manager. On each resume it checks whether the app
 * is the default launcher. The first time that is true, it sends default-app events to Analytics
 * and Adjust, closes the onboarding activity and opens the Unity player.
 */
package app.torritor.analytics

import android.content.Intent
import android.util.Log
import androidx.preference.PreferenceManager
import app.ads2.getAdManager
import app.analytics2.Analytics
import app.analytics2.withExtras
import app.customitem.CustomItems
import app.torritor.TorritorLauncher
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.launcher3.R
import com.aldazo.presentation.onboard.OnBoardActivity
import location.LocationHelper

object LauncherLifecycle {
    fun onLauncherCreate(
        launcher: TorritorLauncher,
        intent: Intent
    ) {
        LocationHelper.setContext(launcher)
        Log.d("HomeScreenApp", "onCreate")

        // The starting intent is sent as a URI string, with its extras attached, as the event's
        // payload.
        Analytics.logEvent("launcher_oncreate", intent.toUri(0).withExtras())
        SessionManager.onLauncherCreated()
        getAdManager()?.updateActivity()
    }

    fun onLauncherResume(
        launcher: TorritorLauncher
    ) {
        Log.d("HomeScreenApp", "onResume")

        checkDefaultSelection(launcher)
        Analytics.logEvent("open_pixel")

        LocationHelper.fetchLocation()

        getAdManager()?.onAdActivityPaused()
    }


    fun onLauncherPause(launcher: TorritorLauncher) {
        Log.d("HomeScreenApp", "onPause")

        getAdManager()?.onAdActivityResumed()
    }

    fun onLauncherStart(launcher: TorritorLauncher) {
        Log.d("HomeScreenApp", "onStart")

        CustomItems.registerWindyListener()
    }

    /**
     * Runs on every resume, so the check repeats each time the user comes back to the launcher.
     */
    private fun checkDefaultSelection(launcher: TorritorLauncher) {
        if (SessionManager.isDefaultLauncher()) {
            trackDefaultSelection(launcher)
        }
    }

    private fun trackDefaultSelection(launcher: TorritorLauncher) {
        val sp = PreferenceManager.getDefaultSharedPreferences(launcher)
        // The DEFAULT_SELECTION_SENT flag lets this block run at most once per install. It is set
        // before the onboarding screen closes and the player opens.
        if (!sp.getBoolean("DEFAULT_SELECTION_SENT", false)) {
            Analytics.logEvent("default_app")
            Adjust.trackEvent(AdjustEvent(launcher.getString(R.string.adjust_default_app_event_token)))
            sp.edit().putBoolean("DEFAULT_SELECTION_SENT", true).apply()
            Log.d("HomeScreenApp", "finishAndRemoveTask for OnBoardActivity")
            OnBoardActivity.current?.finishAndRemoveTask()
            ConsentManager.openUnityPlayer(launcher)
        }
    }
}

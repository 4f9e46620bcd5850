/*
 * Opens the games web page: either the fixed page, or, when a start-info flag turns the games API
 * on, the page the games service names. The flag lives in the companion, so it is shared by the
 * whole process and must be set before launch reads it.
 */
package webapps

import android.app.Activity
import app.analytics2.Analytics
import app.analytics2.withErrorDescription
import app.customitem.CustomItems
import app.torritor.analytics.ApiClients
import app.torritor.analytics.SessionManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GamesLauncher {
    /**
     * Opens the games page. With the games API flag on, the games service names the page; when it
     * fails or names none, the default page opens.
     */
    fun launch(activity: Activity) {
        if (!gamesApiEnabled) return CustomItems.openUrlInChrome(activity, GAMES_URL)
        // The lookup runs in a main-dispatcher coroutine, so launch returns at once and the page
        // opens later on the main thread.
        MainScope().launch {
            val url = try {
                // A missing device id is sent as an empty string rather than skipping the call.
                ApiClients.createGamesService().fetchGamesPage(SessionManager.getDevId().orEmpty(), activity.packageName).url
            } catch (e: Exception) {
                Analytics.logEvent("api_call_exception", withErrorDescription(e.message ?: "no message"))
                null
            }
            // A null url, from a failure or from an answer naming no page, falls back to the fixed
            // page.
            CustomItems.openUrlInChrome(activity, url ?: GAMES_URL)
        }
    }

    companion object {
        private const val GAMES_URL = "https://gamesop.com/"

        var gamesApiEnabled = false
            private set

        /** Start info's games_mode: 1 turns the games API on, anything else off. */
        fun updateGamesApiFlag(mode: Int) {
            // For example, mode 1 turns the API on, and 0, 2 or -1 all turn it off.
            gamesApiEnabled = mode == 1
        }
    }
}

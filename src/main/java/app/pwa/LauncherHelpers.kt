/*
 * Static helpers for the launcher. They find launcher database rows that need repair and rewrite
 * them with one SQL update. They build web URLs and open them in a Custom Tab or a plain browser
 * view. They also answer small questions about grids, items and a one-shot preference flag.
 * needsDatabaseFix uses isPwaIntent and isOnboardIntent to sort the intents parsed from rows, and
 * fixCustomActivityIntents is the separate write step. openUrl routes through openCustomTab.
 */
package app.pwa

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.SQLException
import android.net.Uri
import android.util.Log

import androidx.browser.customtabs.CustomTabsIntent
import androidx.preference.PreferenceManager

import app.customitem.CustomItems
import app.experiment.ExperimentConfig

import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.R
import com.android.launcher3.model.LoaderCursor
import com.android.launcher3.model.ModelDbController
import com.android.launcher3.model.data.ItemInfo

import java.net.URLEncoder

object LauncherHelpers {

    /**
     * Renames CustomActivity to CustomItemActivity only in intents that match the package pattern
     * and end with CustomActivity;end. Rows already renamed end differently, so running the update
     * again leaves them unchanged.
     */
    private const val FIX_CUSTOM_ACTIVITY_INTENT_SQL =
        "UPDATE favorites SET intent=REPLACE(intent, 'CustomActivity', 'CustomItemActivity') WHERE intent LIKE '%com.launcher.icecream%CustomActivity;end'"

    @JvmStatic
    fun isFourByFiveGrid(option: InvariantDeviceProfile.GridOption): Boolean {
        return option.name.contains("4_by_5")
    }

    @JvmStatic
    fun needsDatabaseFix(cursor: LoaderCursor): Boolean {
        val intents = mutableListOf<Intent>()
        // An SQLException on a row breaks out of the inner loop, and the outer loop resumes from
        // the cursor's next position. The failing row is skipped and intents already collected are
        // kept.
        while (true) {
            try {
                while (cursor.moveToNext()) cursor.parseIntent()?.let { intents.add(it) }
                break
            } catch (e: SQLException) {
                // A row that fails to read is skipped and reading goes on
            }
        }
        // Any PWA row alone triggers the fix. Onboard rows trigger it only when there are four or
        // more: 3 onboard rows give false, 4 give true.
        val pwas = intents.filter { isPwaIntent(it) }
        return if (pwas.isNotEmpty()) {
            Log.w("DatabaseFix", "Found pwa items:\n${pwas.joinToString("\n")}")
            true
        } else {
            val onboard = intents.filter { isOnboardIntent(it) }
            if (onboard.size > 3) {
                Log.w("DatabaseFix", "Found >3 onboard items:\n${onboard.joinToString("\n")}")
                true
            } else false
        }
    }

    @JvmStatic
    fun hasElnezoAppKey(resources: Resources) = resources.getString(R.string.elnezo_app_key).isNotEmpty()

    @JvmStatic
    fun getCustomWebPageUrl(query: String): String? {
        val searchUrl = ExperimentConfig.allAppsSearchUrl
        // The template must contain {query}. The query is form-URL-encoded, so "a b" becomes
        // "a+b". A null template, or one without the placeholder, gives null.
        if (searchUrl != null && searchUrl.contains("{query}")) {
            return searchUrl.replace("{query}", URLEncoder.encode(query, "utf-8"))
        }
        Log.i("getCustomWebPageUrl", "allappsSearchUrl is null or missing placeholder")
        return null
    }

    @JvmStatic
    fun isOnboardIntent(intent: Intent): Boolean {
        val component = intent.component ?: return false
        return component.packageName == "com.launcher.icecream" &&
                component.className == "com.aldazo.presentation.onboard.OnBoardActivity"
    }

    @JvmStatic
    fun isPwaIntent(intent: Intent): Boolean {
        // An intent with no component is not a PWA. Otherwise the class name must contain both
        // substrings.
        return intent.component?.let { it.packageName == "com.launcher.icecream"
                && it.className.contains("pwas")
                && it.className.contains("Redirected") } ?: false
    }

    // Opens the specified Web page url in a Custom Tab if possible. Otherwise it fallbacks to opening
    // it in a regular web browser.
    @JvmStatic
    fun openCustomTab(context: Context, uri: Uri?) {
        val builder = CustomTabsIntent.Builder().apply { setShowTitle(true) }
        val customTabsIntent = builder.build()

        // A generic browsable http intent, used only to find installed browsers. Activities
        // matching default-only resolution come first, with every matching activity as the
        // fallback.
        val activityIntent = Intent().setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setDataAndType(Uri.fromParts("http", "", null), "text/plain")
        val resolveInfos = context.packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
            .ifEmpty { context.packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL) }
        // If no browser is found or the uri is null, a plain ACTION_VIEW intent is started.
        // Otherwise the Custom Tab is pinned to the first browser's package.
        if (resolveInfos.isNullOrEmpty() || uri == null) {
            val viewIntent = Intent(Intent.ACTION_VIEW)
            viewIntent.data = uri
            context.startActivity(viewIntent)
        } else {
            customTabsIntent.intent.setPackage(resolveInfos[0].activityInfo.packageName)
            customTabsIntent.launchUrl(context, uri)
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        openCustomTab(context, Uri.parse(url))
    }

    @JvmStatic
    fun markPlayStoreIntentHandled(activity: Activity): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Returns the earlier value: the first call returns false and stores true, and every later
        // call returns true.
        val alreadyHandled = prefs.getBoolean("play_store_intent_handled", false)
        if (!alreadyHandled) {
            prefs.edit().putBoolean("play_store_intent_handled", true).apply()
        }
        return alreadyHandled
    }

    @JvmStatic
    fun openWebPageSafely(context: Context, url: String) {
        // A missing handler is logged rather than thrown, unlike openCustomTab.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("safelyStartWebActivity", e.message, e)
        }
    }

    @JvmStatic
    fun isPwaItem(itemInfo: ItemInfo): Boolean {
        // The package check applies only when limitUninstall is set. Custom items qualify either
        // way.
        return (ExperimentConfig.limitUninstall && itemInfo.targetComponent!!.packageName.contains("com.launcher.icecream"))
                || CustomItems.isCustomItem(itemInfo)
    }

    @JvmStatic
    fun fixCustomActivityIntents(dbController: ModelDbController) {
        Log.w("DatabaseFix", "Run SQL: $FIX_CUSTOM_ACTIVITY_INTENT_SQL")
        // Runs directly on the writable database and does not check needsDatabaseFix first.
        dbController.mOpenHelper.getWritableDatabase().execSQL(FIX_CUSTOM_ACTIVITY_INTENT_SQL)
    }
}

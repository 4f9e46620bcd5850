/*
 * Holds process-wide analytics identifiers and counters in one object. init must run first: it
 * fills the ids from AcidProvider and SessionManager, keeps a weak context for appName, and
 * restores the session number and the persisted default counter. adId and devId ask SessionManager
 * again whenever they are blank, so values that arrive after init are still picked up.
 */
package app.torritor.analytics

import android.content.Context
import androidx.preference.PreferenceManager
import app.analytics.getSessionCounterFromPrefs
import com.android.launcher3.R
import java.lang.ref.WeakReference

object AnalyticsInfo {

    var acid: String = ""
    var adId: String = ""
        get() {
            // SessionManager reads gaid on a background thread, so this stays blank until that
            // thread finishes; once it is non-blank, the value is cached in the field.
            if(field.isBlank()) field = SessionManager.getGaid() ?: ""
            return field
        }
        set(value){field = value}
    var sessionNumber: Int = 0
    var userId: String = ""
    var devId: String = ""
        get() {
            if(field.isBlank()) field = SessionManager.getDevId() ?: ""
            return field
        }
    var packageName: String = ""
    var defaultCounter: Int = 0
    /**
     * This is resolved on first access only; if contextRef is still empty then, the name stays
     * empty for the process.
     */
    val appName: String by lazy(LazyThreadSafetyMode.NONE) {
        contextRef.get()?.getString(R.string.derived_app_name).orEmpty()
    }

    var contextRef: WeakReference<Context?> = WeakReference(null)

    fun incrementDefaultCounter(context: Context){
        defaultCounter += 1
        // The counter is persisted after every increment so that init can restore it; for example,
        // a stored 3 becomes 4 and 4 is written.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("default_counter_sp_key", defaultCounter).apply()
    }

    fun init(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        acid = AcidProvider.getAcid(context)
        userId = SessionManager.getAndroidId()
        devId = SessionManager.getDevId() ?: ""
        packageName = context.packageName
        contextRef = WeakReference(context)
        sessionNumber = getSessionCounterFromPrefs(context = context)
        // This restores the persisted counter so that incrementDefaultCounter continues from the
        // stored value.
        defaultCounter = prefs.getInt("default_counter_sp_key", 0)
    }
}

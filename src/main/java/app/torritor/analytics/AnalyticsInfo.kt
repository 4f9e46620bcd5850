package app.torritor.analytics

import android.content.Context
import androidx.preference.PreferenceManager
import app.analytics.getSessionCounterFromPrefs
import com.android.launcher3.R
import java.lang.ref.WeakReference

object AppInfo2 {

    var acid: String = ""
    var adId: String = ""
        get() {
            if(field.isBlank()) field = SessionManager.getGaid() ?: ""
            return field
        }
        set(value){field = value}
    var launcherVersion: Int = 0
    var userId: String = ""
    var sessionId: String = ""
        get() {
            if(field.isBlank()) field = SessionManager.getDevId() ?: ""
            return field
        }
    var packageName: String = ""
    var counter: Int = 0
    /**
     * This is resolved on first access only; if contextRef is still empty then, the name stays
     * empty for the process.
     */
    val appName: String by lazy(LazyThreadSafetyMode.NONE) {
        contextRef.get()?.getString(R.string.derived_app_name).orEmpty()
    }

    var contextRef: WeakReference<Context?> = WeakReference(null)

    fun incrementCounter(context: Context){
        counter += 1
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("default_counter_sp_key", counter).apply()
    }

    fun init(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        acid = AcidProvider.getAcid(context)
        userId = SessionManager.getAndroidId()
        sessionId = SessionManager.getDevId() ?: ""
        packageName = context.packageName
        contextRef = WeakReference(context)
        launcherVersion = getSessionCounterFromPrefs(context = context)
        // This restores the persisted counter so that incrementCounter continues from the stored
        // value.
        counter = prefs.getInt("default_counter_sp_key", 0)
    }
}

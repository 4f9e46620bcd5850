/*
 * Returns a per-install identifier in upper case, creating a random UUID on first use and storing
 * it in default shared preferences so that later calls return the same value.
 */
package app.torritor.analytics

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import java.util.Locale
import java.util.UUID

object AcidProvider {

    fun getAcid(context: Context): String {
        var id = PreferenceManager.getDefaultSharedPreferences(context).getString("acid_pref_key", "").orEmpty()
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            // commit writes synchronously, so the new value is stored before the method returns.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("acid_pref_key", id).commit()
        }
        Log.d("AnalyticsPixelRequestSender", id)
        return id.uppercase(Locale.ROOT)
    }
}

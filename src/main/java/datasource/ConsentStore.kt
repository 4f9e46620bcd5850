/*
 * Keeps the CCPA opt-out flag in a private SharedPreferences file; unset reads as false, and
 * writes are applied asynchronously.
 */
package datasource

import android.content.Context

/** The CMP's own record of the user's choices. */
class ConsentStore(context: Context) {
    private val preferences = context.getSharedPreferences("cmp_consent_store", Context.MODE_PRIVATE)

    var ccpaOptedOut: Boolean
        get() = preferences.getBoolean("ccpa_opted_out", false)
        set(value) = preferences.edit().putBoolean("ccpa_opted_out", value).apply()
}

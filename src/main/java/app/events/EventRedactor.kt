package app.events

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crash.CrashShield

/**
 * Maps each replacement name to the set of event names it stands for.
 */
object EventRedactor {
    var enabled = false
    private var redactionRules: MutableMap<String, HashSet<String>> = HashMap()

    /**
     * Set the feature for enabling event redactions
     */
    @JvmStatic
    fun enable() {
        if (CrashShield.isReported(EventRedactor::class.java)) {
            return
        }
        try {
            loadRules()
            // Stays disabled when settings are missing or no rule parsed, so event names then pass
            // through unchanged.
            if (redactionRules.isNotEmpty()) {
                enabled = true
            }
        } catch (e: Throwable) {
            CrashShield.recordCrash(e, EventRedactor::class.java)
        }
    }

    /**
     * Apply the redaction rules and return the redacted event name
     */
    @JvmStatic
    fun redactEventName(eventName: String): String? {
        if (CrashShield.isReported(EventRedactor::class.java)) {
            return null
        }
        try {
            if (enabled) {
                val key = findRedactionKey(eventName)
                if (key != null) {
                    return key
                }
            }

            return eventName
        } catch (e: Throwable) {
            CrashShield.recordCrash(e, EventRedactor::class.java)
            // Callers must handle null, returned here and when this object is flagged as crashing.
            return null
        }
    }

    /**
     * Find the rule for the given eventName
     */
    private fun findRedactionKey(eventName: String): String? {
        if (CrashShield.isReported(this)) {
            return null
        }
        try {
            // HashMap order is unspecified, so an event name listed under several keys may map to
            // any of them.
            for (key in redactionRules.keys) {
                if (redactionRules[key]?.contains(eventName) == true) {
                    return key
                }
            }
        } catch (e: Throwable) {
            CrashShield.recordCrash(e, this)
            return null
        }

        return null
    }

    /**
     * Load the redaction rules from the fetched app settings
     */
    private fun loadRules() {
        if (CrashShield.isReported(this)) {
            return
        }
        try {
            val appID = FacebookSdk.getApplicationId()
            // With no settings, the current rules are kept.
            val settings = FetchedAppSettingsManager.queryAppSettings(appID, false) ?: return
            try {
                // Reset before parsing so a reload replaces rules rather than merging. A parse
                // error below leaves only the rules read so far.
                redactionRules = HashMap()
                val rawRedactionArray = settings.redactedEvents
                if (rawRedactionArray == null || rawRedactionArray.length() == 0) {
                    return
                }
                for (index in 0 until rawRedactionArray.length()) {
                    val ruleObject = rawRedactionArray.getJSONObject(index)
                    val hasKeyField = ruleObject.has("key")
                    val hasValueField = ruleObject.has("value")
                    // Entries lacking either field are skipped rather than failing the whole load.
                    if (hasKeyField && hasValueField) {
                        val key = ruleObject.getString("key")
                        val valueArray = ruleObject.getJSONArray("value")
                        if (key == null) {
                            continue
                        }
                        val values =
                            Utility.convertJSONArrayToHashSet(valueArray) ?: continue
                        redactionRules[key] = values
                    }
                }
            } catch (ex: Exception) {
                // ignore
            }
        } catch (e: Throwable) {
            CrashShield.recordCrash(e, this)
        }
    }
}

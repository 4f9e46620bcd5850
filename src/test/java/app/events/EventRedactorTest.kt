/*
 * Feeds redacted-event rules to EventRedactor through the Facebook SDK's fetched app settings and
 * checks how event names are mapped. enableWith first waits for the SDK's start-up settings fetch.
 * It then uses reflection to run the SDK's own parser, laying new settings over the fetched ones.
 * Finally it enables the redactor, which loads the rules from those settings.
 */
package app.events

import app.torritor.analytics.LocalServer
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRedactorTest {
    /** Makes the rules the fetched app settings' redacted events, then enables. */
    private fun enableWith(rules: String) {
        // The settings are stored per application id, so both the wait and the parse use the SDK's
        // configured id.
        val appId = FacebookSdk.getApplicationId()
        // The SDK's own fetch at start-up must have landed before these settings.
        LocalServer.idleUntil { FetchedAppSettingsManager.getAppSettingsWithoutQuery(appId) != null }
        // The SDK's own parser of fetched settings (internal to it: its settings GET fails on the
        // JVM's HttpURLConnection).
        FetchedAppSettingsManager::class.java
            .getMethod("parseAppSettingsFromJSON\$facebook_core_release", String::class.java, JSONObject::class.java)
            .invoke(FetchedAppSettingsManager, appId, JSONObject("""{"protected_mode_rules":{"redacted_events":$rules}}"""))
        // Called last, so the rules it loads are the ones just parsed.
        EventRedactor.enable()
    }

    @Test
    fun loadsTheRulesFromTheAppSettingsAndMapsEventNames() {
        enableWith("""[{"key":"redacted_buy","value":["fb_mobile_purchase","custom_buy"]}]""")

        assertTrue(EventRedactor.enabled)
        // An event listed under a key maps to that key, and names not listed come back unchanged.
        assertEquals("redacted_buy", EventRedactor.redactEventName("custom_buy"))
        assertEquals("app_open", EventRedactor.redactEventName("app_open"))
    }

    @Test
    fun malformedEntriesAreSkippedAndABadValueEndsTheLoadKeepingTheRulesReadSoFar() {
        enableWith("""[{"key":"k1","value":["e1"]},{"key":"k2"},{"value":["e2"]},""" +
            """{"key":"k3","value":"e3"},{"key":"k4","value":["e4"]}]""")

        // Trace: k1 maps e1. The k2 entry has no value and the entry with no key is skipped, so e2
        // stays unchanged. k3's value is a string rather than an array, which ends the load, so k4
        // is never read and e3 and e4 stay unchanged.
        assertEquals(listOf("k1", "e2", "e3", "e4"), listOf("e1", "e2", "e3", "e4").map { EventRedactor.redactEventName(it) })
    }
}

/*
 * Tests the analytics helpers against the local server. logEvent sends a pixel carrying the
 * event's own fields plus the common identity fields. logException sends the exception's type and
 * message. Each with-helper puts its own key into a field map.
 */
package app.analytics2

import analytics.newEventFields
import analytics.withClickAction
import analytics.withClickId
import analytics.withGeoApprovalStatus
import analytics.withIntentUriString
import analytics.withLocationPermissionAccuracy
import analytics.withOnboardingConfig
import analytics2.withAdInstanceId
import analytics2.withErrorCode
import analytics2.withEventName
import analytics2.withExceptionMessage
import analytics2.withMaxErrorMessage
import analytics2.withMaxExtraMediationErrorCode
import analytics2.withMaxExtraMediationErrorMessage
import analytics2.withMessage
import app.torritor.analytics.AnalyticsInfo
import app.torritor.analytics.LocalServer
import app.torritor.analytics.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @get:Rule
    val local = LocalServer()

    @Test
    fun logEventSendsEventParamsPlusFields() {
        // newEventFields seeds the launched_app field, and withClickId adds click_id to the same
        // map.
        Analytics.logEvent("app_click", withClickId("c1", newEventFields("temu")))
        // pixel asserts the event was sent with click_id c1 and returns its URL for the checks
        // below.
        val pixel = local.pixel("app_click", "click_id", "c1")
        assertEquals("temu", pixel.queryParameter("launched_app"))
        // The common fields come from the current user and session, so they are compared with
        // those sources rather than with fixed values.
        assertEquals(AnalyticsInfo.userId, pixel.queryParameter("uuid"))
        assertEquals(SessionManager.getDevId(), pixel.queryParameter("idfv"))
        assertEquals(SessionManager.getAcidId(), pixel.queryParameter("acid"))
        assertEquals("${SessionManager.getSessionCounter()}", pixel.queryParameter("session_counter"))
        // This event is sent with pixel_name set to launcher.
        assertEquals("launcher", pixel.queryParameter("pixel_name"))
    }

    @Test
    fun logExceptionSendsTheException() {
        Analytics.logException(IllegalStateException("boom"))
        // The message is the exception's simple class name, a colon, and its message.
        local.pixel("exception", "exception_message", "IllegalStateException: boom")
    }

    @Test
    fun everyFieldHelperPutsItsKey() {
        // Each helper adds its key to the map passed in, so the nested result is one mutable map,
        // and the later calls write into it as well.
        val fields = withCallback("cb", withErrorDescription("ed", withStartDurationMs("9", withVerboseMessage("vm"))))
        withClickAction("ca", fields)
        withGeoApprovalStatus("gs", fields)
        withIntentUriString("iu", fields)
        withLocationPermissionAccuracy("fine", fields)
        withOnboardingConfig("1", fields)
        withErrorCode("ec", fields)
        withEventName("en", fields)
        withExceptionMessage("em", fields)
        withMaxErrorMessage("mm", fields)
        withMaxExtraMediationErrorCode("mc", fields)
        withMaxExtraMediationErrorMessage("mx", fields)
        withMessage("m", fields)
        assertEquals(
            mapOf(
                "callback" to "cb", "error_description" to "ed", "start_duration_ms" to "9", "verbose_message" to "vm",
                "click_action" to "ca", "geo_approval_status" to "gs", "intent_uri_string" to "iu",
                "location_permission_accuracy" to "fine", "onboarding_config" to "1", "error_code" to "ec",
                "event_name" to "en", "exception_message" to "em", "max_error_message" to "mm",
                "max_extra_mediation_error_code" to "mc", "max_extra_mediation_error_message" to "mx", "message" to "m"
            ),
            fields
        )
        // Given a read-only map, withAdInstanceId returns a map that holds both the old key and
        // the new one.
        assertEquals(mapOf("a" to 1, "ad_instance_id" to "id"), withAdInstanceId("id", mapOf("a" to 1)))
        // withExtras reads the typed extras of an intent URI: S.k gives the string v, i.n gives 3
        // as a string, and the action is left out.
        assertEquals(mapOf("k" to "v", "n" to "3"), "#Intent;action=a;S.k=v;i.n=3;end".withExtras())
    }
}

/*
 * Tests that AnrReportSender uploads stored ANR reports to a Graph endpoint routed to the local
 * server, and deletes the files it uploaded. GraphRoute is installed before each test and restored
 * after it, so the requests reach the local server.
 */
package app.anr

import android.os.Looper
import app.crashreport.GraphRoute
import app.torritor.analytics.LocalServer
import com.facebook.internal.instrument.InstrumentUtility
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnrReportSenderTest {
    @get:Rule
    val local = LocalServer()

    @Before fun route() = GraphRoute.install()
    @After fun unroute() = GraphRoute.restore()

    @Test
    fun startsOnceAndUploadsTheUploadableReportsDeletingThemOnSuccess() {
        InstrumentUtility.writeFile("anr_log_1.json", """{"timestamp":1,"reason":"blocked","callstack":"anr-stack"}""")
        // The second report has no reason, and the test expects it to be skipped and kept.
        InstrumentUtility.writeFile("anr_log_2.json", """{"timestamp":2,"callstack":"no-reason"}""")
        // A success body marks the upload as accepted, which is what allows the deletion.
        local.answers[GraphRoute.path("instruments")] = { MockResponse().setBody("""{"success":true}""") }

        // The application has started it already: a second call does nothing.
        AnrReportSender.initialize()
        shadowOf(Looper.getMainLooper()).idle()
        // The absence of any upload request shows the repeated initialize returned early.
        assertTrue(local.requests.none { it.path!!.endsWith("/instruments") })

        AnrReportSender.uploadAnrReports()
        shadowOf(Looper.getMainLooper()).idle()
        // The form body carries the reports in an anr_reports field.
        val body = GraphRoute.form(local.await { it.path!!.endsWith("/instruments") })
        assertTrue(body.contains("anr_reports=") && body.contains("anr-stack"))
        assertFalse(body.contains("no-reason"))
        // Only the report without a reason remains, so the uploaded file was deleted.
        assertEquals(listOf("anr_log_2.json"), InstrumentUtility.listAnrReportFiles().map { it.name })
    }
}

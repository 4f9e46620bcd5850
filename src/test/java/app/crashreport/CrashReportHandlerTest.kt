/*
 * Checks the crash handler against the Facebook SDK's instrument report store. The handler must be
 * the process's default uncaught-exception handler. Enabling it uploads stored reports to the
 * Graph instruments edge and deletes only the ones it sent. Only crashes whose stack reaches into
 * the SDK are saved. GraphRoute is installed before each test and restored after, so the report
 * folder starts empty and SDK background work runs on the calling thread, while the LocalServer
 * rule answers and records the routed requests.
 */
package app.crashreport

import android.os.Looper
import app.torritor.analytics.LocalServer
import com.facebook.internal.instrument.InstrumentUtility
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashReportHandlerTest {
    @get:Rule
    val local = LocalServer()

    @Before fun route() = GraphRoute.install()
    @After fun unroute() = GraphRoute.restore()

    /**
     * Names of the report files the SDK currently lists in its report folder.
     */
    private fun reports() = InstrumentUtility.listExceptionReportFiles().map { it.name }

    /** Stores seven crash reports, calls enable with the server answering so; the stacks sent. */
    private fun enableWithSevenReports(answer: MockResponse): List<String> {
        // Timestamps 1 to 7 give each report a distinct order key and a stack string that can be
        // searched for in the request body.
        for (ts in 1..7) InstrumentUtility.writeFile("crash_log_$ts.json", """{"timestamp":$ts,"callstack":"stack-$ts"}""")
        local.answers[GraphRoute.path("instruments")] = { answer }
        CrashReportHandler.enable()
        // Drains queued main-looper work before the upload request is awaited.
        shadowOf(Looper.getMainLooper()).idle()
        val body = GraphRoute.form(local.await { it.path!!.endsWith("/instruments") })
        // Lists the stacks in the order they appear in the body; with seven reports and the
        // five-newest rule this yields stack-7 down to stack-3.
        return Regex("stack-\\d").findAll(body).map { it.value }.toList()
    }

    @Test
    fun enableStaysInstalledAndUploadsTheFiveNewestReportsThenDeletesThoseSent() {
        val installed = CrashReportHandler.instance
        // The handler is already the default handler before enable is called.
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())

        val sent = enableWithSevenReports(MockResponse().setBody("""{"success":true}"""))

        // Newest first: timestamps 7, 6, 5, 4 and 3 are sent, so only reports 1 and 2 remain on
        // disk.
        assertEquals((7 downTo 3).map { "stack-$it" }, sent)
        assertEquals(listOf("crash_log_1.json", "crash_log_2.json"), reports().sorted())
        assertSame(installed, CrashReportHandler.instance)
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())
    }

    @Test
    fun failedUploadKeepsTheReports() {
        enableWithSevenReports(MockResponse().setResponseCode(500).setBody("""{"error":{"message":"down","code":1}}"""))
        // A 500 answer leaves all seven files in place.
        assertEquals(7, reports().size)
    }

    @Test
    fun onlySdkCrashesAreSavedAndEveryCrashGoesOnToThePreviousHandler() {
        val passedOn = mutableListOf<Throwable>()
        // The lambda is passed as the previous handler and records every throwable handed on to
        // it.
        val handler = CrashReportHandler { _, e -> passedOn += e }
        val appCrash = IllegalStateException("app")
        val sdkCrash = IllegalStateException("sdk").apply {
            // A single frame in a com.facebook class is enough to mark this crash as the SDK's.
            stackTrace = arrayOf(StackTraceElement("com.facebook.appevents.AppEventsLogger", "logEvent", null, 1))
        }

        handler.uncaughtException(Thread.currentThread(), appCrash)
        assertEquals(emptyList<String>(), reports())

        handler.uncaughtException(Thread.currentThread(), sdkCrash)
        // Counted by the SDK's crash-report file prefix, so only the saved SDK crash shows.
        assertEquals(1, reports().count { it.startsWith(InstrumentUtility.CRASH_REPORT_PREFIX) })
        assertEquals(listOf(appCrash, sdkCrash), passedOn)
    }
}

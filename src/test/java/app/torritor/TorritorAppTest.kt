/*
 * Checks what TorritorApp's start leaves behind: the instance, the session and analytics
 * singletons, a session count of 1 and the crash handler. It then runs onCreate again, with the
 * LocalServer rule answering /start_info. That second start must request start info once, passing
 * the user id and the package as query parameters. It must then apply needs_approval from the
 * reply to ExperimentConfig.
 */
package app.torritor

import app.crashreport.CrashReportHandler
import app.experiment.ExperimentConfig
import app.torritor.analytics.AnalyticsInfo
import app.torritor.analytics.LocalServer
import app.torritor.analytics.SessionManager
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TorritorAppTest {
    @get:Rule
    val local = LocalServer(mutableMapOf("/start_info" to { MockResponse().setBody("""{"needs_approval":3,"ad_type":"inter"}""") }))

    @Test
    fun startSetsUpSessionAndReportingThenAppliesStartInfo() {
        val app = RuntimeEnvironment.getApplication() as TorritorApp
        assertSame(app, TorritorApp.instance)
        assertSame(app, SessionManager.getApplication())
        assertEquals(app.packageName, AnalyticsInfo.packageName)
        // The count is 1 because the Application was created once, before the test body ran.
        assertEquals(1, SessionManager.getSessionCounter())
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashReportHandler)

        // The start once more, now with the local server as the start-info server.
        app.onCreate()
        // await runs the main looper until the request arrives and fails after 10 s.
        val url = local.await { it.requestUrl!!.encodedPath == "/start_info" }.requestUrl!!
        assertEquals(AnalyticsInfo.userId, url.queryParameter("uuid"))
        assertEquals(app.packageName, url.queryParameter("package"))
        // idleUntil gives up quietly after 10 s, so the assertion on the next line is what fails
        // if the value never arrives.
        LocalServer.idleUntil { ExperimentConfig.needsApproval == 3 }
        assertEquals(3, ExperimentConfig.needsApproval)
        // Only one /start_info request reached this server.
        assertEquals(1, local.requests.count { it.requestUrl!!.encodedPath == "/start_info" })
    }
}

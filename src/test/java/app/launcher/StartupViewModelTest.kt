/*
 * Tests StartupViewModel's start-info fetch and its posting helpers against the LocalServer rule.
 * fetch installs an answer for /start_info and starts the request. Start counts as complete when
 * startedFlag turns true, either when the answer arrives or after a 1500 ms main-looper timeout,
 * and a pixel records start_duration_ms. Failed or null answers are reported as api_call_exception
 * pixels. Timing is driven by idling Robolectric's main looper.
 */
package app.launcher

import android.os.Looper
import app.torritor.analytics.ApiClients
import app.torritor.analytics.LocalServer
import com.aldazo.data.client.ClientAppData
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartupViewModelTest {
    @get:Rule
    val local = LocalServer()

    private val vm = StartupViewModel()

    private fun fetch(answer: () -> MockResponse) {
        local.answers["/start_info"] = answer
        vm.fetchStartInfo("u1", "com.example", ApiClients.serverUrl("https://startinfo.example/start_info"))
    }

    /**
     * Advances the main-looper clock by ms and runs whatever falls due.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun responseCompletesStartAtOnce() {
        fetch { MockResponse().setBody("""{"needs_approval":2}""") }
        val url = local.await { it.requestUrl!!.encodedPath == "/start_info" }.requestUrl!!
        assertEquals("u1", url.queryParameter("uuid"))
        assertEquals("com.example", url.queryParameter("package"))
        LocalServer.idleUntil { vm.startedFlag.value == true }
        assertEquals(2, vm.status.value!!.needsApproval)
        // The answer arrived before any looper time passed, so the measured duration is 0.
        assertEquals("0", local.pixel("launcher_start_completed_ts").queryParameter("start_duration_ms"))
    }

    @Test
    fun withoutResponseStartCompletesAfterOneAndAHalfSecondsAndLateResponseStillLands() {
        val release = CountDownLatch(1)
        // The answer blocks until released, for up to ten seconds, which keeps the fetch pending.
        fetch { release.await(10, TimeUnit.SECONDS); MockResponse().setBody("""{"needs_approval":4}""") }
        local.await { it.requestUrl!!.encodedPath == "/start_info" }
        // At 1499 ms the timeout has not fired yet; one more millisecond reaches 1500 and
        // completes start without a status.
        idleFor(1499)
        assertEquals(false, vm.startedFlag.value)
        idleFor(1)
        assertEquals(true, vm.startedFlag.value)
        assertNull(vm.status.value)
        release.countDown()
        // The late answer still sets the status.
        LocalServer.idleUntil { vm.status.value != null }
        assertEquals(4, vm.status.value!!.needsApproval)
        // The recorded duration is the timeout's 1500, not the time the answer arrived.
        assertEquals("1500", local.pixel("launcher_start_completed_ts").queryParameter("start_duration_ms"))
    }

    @Test
    fun nullOrFailedResponseIsLoggedAsApiCallException() {
        fetch { MockResponse().setBody("null") }
        // A null body is reported as was null and a 500 as HTTP 500; neither one completes start.
        local.pixel("api_call_exception", "error_description", "was null")
        fetch { MockResponse().setResponseCode(500) }
        local.pixel("api_call_exception", "error_description", "HTTP 500")
        assertEquals(false, vm.startedFlag.value)
        // Only the timeout completes start, and the status stays null.
        idleFor(1500)
        assertEquals(true, vm.startedFlag.value)
        assertNull(vm.status.value)
    }

    @Test
    fun clientDataAndFormBodiesArePosted() {
        vm.sendClientData(
            listOf(ClientAppData("Maps", "com.maps", "1700000000", 6, "Travel", 0)),
            "gaid1", "u1", "idfv1", "com.example", "2.2.0", "installed", "ACID1"
        )
        // The client data is posted as JSON, with the apps under applications and each identifier
        // under its own key.
        val data = JsonParser.parseString(local.await { it.path == "/client_data" }.body.readUtf8()).asJsonObject
        assertEquals("com.maps", data["applications"].asJsonArray[0].asJsonObject["package_name"].asString)
        assertEquals(listOf("u1", "gaid1", "idfv1", "installed", "ACID1"),
            listOf("uuid", "gaid", "idfv", "data_type", "acid").map { data[it].asString })

        vm.sendFormBody(FormBody.Builder().add("a", "b c").build())
        // The form body is sent encoded, with the space written as %20.
        assertEquals("a=b%20c", local.await { it.path == "/form" }.body.readUtf8())
    }
}

/*
 * Gives each test a MockWebServer in place of the app's server, through the app.server.url system
 * property, which before sets and after puts back. Its dispatcher records every request and
 * answers from the answers map by encoded path. await, pixel and idleUntil let a test run the main
 * looper until an expected request or state shows up. Tests may add answers after the rule has
 * started, because the map is read again on every request.
 */
package app.torritor.analytics

import android.os.Looper
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A MockWebServer that app.server.url points at during one test. It answers by path (200 and an
 * empty body for any other path) and keeps every request.
 */
class LocalServer(val answers: MutableMap<String, () -> MockResponse> = mutableMapOf()) : ExternalResource() {
    val server = MockWebServer()
    /**
     * MockWebServer dispatches on its own threads while the test thread reads this list, hence a
     * copy-on-write list.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // The request is recorded before it is answered. Lookup uses the encoded path
                // alone, without the query string, so /default/pixel?x=1 matches the key
                // /default/pixel.
                return answers[request.requestUrl!!.encodedPath]?.invoke() ?: MockResponse()
            }
        }
        server.start()
        System.setProperty("app.server.url", server.url("/").toString())
    }

    override fun after() {
        // Points the app away from the server before the server is shut down.
        System.setProperty("app.server.url", "http://127.0.0.1:9/")
        server.shutdown()
    }

    /** Runs the main looper until a request matches (10 s at most). */
    fun await(match: (RecordedRequest) -> Boolean): RecordedRequest {
        // The deadline is wall-clock time. Each round idles the main looper and sleeps, so both
        // main-thread work and background requests can move on.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Returns the first matching request, which may be one that arrived before await was
            // called.
            requests.firstOrNull(match)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Lists every recorded URL, so the failure shows what did arrive.
        throw AssertionError("no matching request among ${requests.map { it.requestUrl }}")
    }

    /** The pixel sent for event (query parameters), optionally the one whose key has value. */
    fun pixel(event: String, key: String? = null, value: String? = null): HttpUrl = await {
        // When a key is given, value must also be given. The value only has to be contained in the
        // parameter, not equal to it: callback=cmp_ui_shown matches pixel("cmp_callback",
        // "callback", "cmp_ui_shown").
        val url = it.requestUrl!!
        url.encodedPath == "/default/pixel" && url.queryParameter("pixel_event") == event &&
            (key == null || url.queryParameter(key)?.contains(value!!) == true)
    }.requestUrl!!

    companion object {
        /** Runs the main looper until cond holds (10 s at most). */
        fun idleUntil(cond: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            // Unlike await, this returns quietly at the deadline, and the caller's next assertion
            // reports the failure.
            while (!cond() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}

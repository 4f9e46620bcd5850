/*
 * Tests the batching event tracker against the local server and a real event store. Events are
 * stored first. They are sent as one JSON array when the stored count reaches the batch size or
 * the interval elapses. A failed send keeps them, while a successful one removes them.
 */
package app.analytics3

import app.torritor.analytics.LocalServer
import io.bidmachine.analytics.AnalyticsConfig
import io.bidmachine.analytics.entity.Event
import io.bidmachine.analytics.tracker.storage.a_2 as EventStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import io.bidmachine.analytics.a_2 as Background

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    @get:Rule
    val local = LocalServer()

    private val store = EventStore()

    private fun tracker(intervalMs: Long, batchSize: Int) = EventTracker(
        AnalyticsConfig(RuntimeEnvironment.getApplication(), "https://analytics.example.com/v1/events", intervalMs, batchSize, 10), store)

    /** Waits until the background work queued so far, and what it queues, has run. */
    private fun drain() {
        val done = CountDownLatch(1)
        // The nested post means follow-up work queued by earlier tasks also finishes before the
        // latch opens.
        Background.b { Background.b { done.countDown() } }
        // The ten-second cap keeps a stuck queue from hanging the test.
        done.await(10, TimeUnit.SECONDS)
    }

    private fun sentNames(): List<String> {
        // await blocks until a request to the events path arrives; its body is the batch array,
        // and every element carries a name.
        val batch = JSONArray(local.await { it.path == "/v1/events" }.body.readUtf8())
        return (0 until batch.length()).map { batch.getJSONObject(it).getString("name") }
    }

    @Test
    fun sendsABatchOnceTheBatchSizeIsStoredAndKeepsItWhenSendingFails() {
        // Every send fails with status 500 in this test.
        local.answers["/v1/events"] = { MockResponse().setResponseCode(500) }
        val tracker = tracker(60_000, 2)
        tracker.track(Event("open", null))
        drain()
        // One event is below the batch size of two, and the minute-long interval has not passed,
        // so nothing is sent.
        assertTrue(local.requests.none { it.path == "/v1/events" })

        tracker.track(Event("click", mapOf<String, Any>("id" to 1)))
        // The second event reaches the batch size, and both events go out in stored order.
        assertEquals(listOf("open", "click"), sentNames())
        drain()
        // After the failed send, both events are still stored.
        assertEquals(2, store.a().size)
    }

    @Test
    fun sendsOnTheIntervalAndDropsTheSentEvents() {
        // With a 200 ms interval and a batch size of 100, the timer sends the single event.
        tracker(200, 100).track(Event("open", null))
        assertEquals(listOf("open"), sentNames())
        drain()
        // After the successful send, the store is empty.
        assertEquals(0, store.a().size)
    }
}

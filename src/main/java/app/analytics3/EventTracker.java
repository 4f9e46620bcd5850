/*
 * Stores analytics events and sends them over the network in batches. track passes the work to
 * a_2.b, and enqueue saves each event and then either tries a threshold flush or sends that event
 * by itself. sendEvents cuts a list into batches of at most eventBatchMaxSize, passes each batch
 * to store.c and sends one request per batch. It then schedules flushTask after intervalMs, so
 * sending and flushing keep rescheduling each other. Request results return through
 * RequestCallback, which updates the same store. The constructor starts the cycle by sending
 * whatever store.a() returns.
 */
package app.analytics3;

import androidx.annotation.NonNull;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.Utils;
import io.bidmachine.analytics.entity.Event;
import io.bidmachine.analytics.tracker.network.c_2;
import io.bidmachine.analytics.tracker.network.e_2;
import io.bidmachine.analytics.tracker.storage.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores analytics events and sends them in batches, either on a fixed
 * interval or as soon as enough events are pending.
 */
public class EventTracker {
    private final AnalyticsConfig config;
    private final a_2 store;
    private final RequestCallback requestCallback;
    /**
     * One Runnable instance, reused for every scheduled flush.
     */
    private final Runnable flushTask;

    /**
     * Timer callback: sends any stored events.
     */
    private void flush() {
        // A minimum of 0 means any non-empty read is sent.
        flush(0);
    }

    /**
     * Hands the event to the background executor for storing and sending.
     */
    public void track(Event event) {
        io.bidmachine.analytics.a_2.b(() -> enqueue(event));
    }

    /**
     * Wraps and stores the event. Depending on the store's result, either sends
     * once at least the batch size is pending or sends the event on its own.
     */
    private synchronized void enqueue(Event event) {
        try {
            io.bidmachine.analytics.entity.a_2 storedEvent = new io.bidmachine.analytics.entity.a_2(config.getContext(), event);
            // The boolean from store.a picks the path: true tries a flush that sends only once at
            // least eventBatchSize events are read, and false sends this event on its own.
            if (store.a(storedEvent)) {
                // Example: with eventBatchSize 10 and 4 events read, nothing is sent now and
                // another flush is scheduled; the timed flush later sends them because its minimum
                // is 0.
                flush(config.getEventBatchSize());
            } else {
                sendEvent(storedEvent);
            }
        } catch (Throwable ignore) {
        }
    }

    public EventTracker(AnalyticsConfig config, a_2 store) {
        this.config = config;
        this.store = store;
        requestCallback = new RequestCallback(store);
        flushTask = this::flush;
        // This first send also schedules the first timed flush, since sendEvents always schedules
        // one.
        io.bidmachine.analytics.a_2.b(() -> {

            try {
                sendEvents(this.store.a());
            } catch (Throwable ignore) {
            }
        });
    }

    private void sendEvent(io.bidmachine.analytics.entity.a_2 storedEvent) {
        List<io.bidmachine.analytics.entity.a_2> list = new ArrayList<>();
        list.add(storedEvent);
        sendEvents(list);
    }

    private void sendEvents(List<io.bidmachine.analytics.entity.a_2> events) {
        // Each batch goes to store.c before its request is built, and requestCallback is
        // registered as both result listeners of that request.
        for (List<io.bidmachine.analytics.entity.a_2> batch : Utils.split(events, config.getEventBatchMaxSize())) {
            store.c(batch);
            new e_2(config.getRequestUrl(), batch).a((c_2) requestCallback).a((io.bidmachine.analytics.tracker.network.b_2) requestCallback).f();
        }
        // Scheduled once per sendEvents call, not once per batch.
        io.bidmachine.analytics.a_2.b(flushTask, config.getIntervalMs());
    }

    /**
     * Reads up to {@code eventBatchMaxSize} events from the store and sends them.
     * Only acts when the stored count is at least {@code minCount} (and > 0);
     * otherwise schedules the next flush.
     */
    private void flush(int minCount) {
        try {
            List<io.bidmachine.analytics.entity.a_2> list = store.a(config.getEventBatchMaxSize());
            int count = list.size();
            // count <= 0 catches an empty read even when minCount is 0; in both skip cases the
            // next flush is scheduled instead.
            if (count <= 0 || count < minCount) {
                io.bidmachine.analytics.a_2.b(flushTask, config.getIntervalMs());
            } else {
                sendEvents(list);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Bridges the network request result callbacks [c_2, b_2] with the
     * storage layer, updating the store on the background executor.
     */
    public static final class RequestCallback implements c_2, io.bidmachine.analytics.tracker.network.b_2 {

        /**
         * The same store the tracker writes to, so results update the events that were sent.
         */
        private final a_2 store;

        private RequestCallback(@NonNull a_2 store) {
            this.store = store;
        }

        private void applySuccess(e_2 request) {
            try {
                store.a(request.h());
            } catch (Throwable ignore) {
            }
        }

        private void applyFailure(e_2 request) {
            try {
                store.b(request.h());
            } catch (Throwable ignore) {
            }
        }

        /**
         * Both overrides cast to e_2, the request type sendEvents builds, and route to the
         * matching handler.
         */
        @Override
        public void a(io.bidmachine.analytics.tracker.network.a_2 request) {
            handleSuccess((e_2) request);
        }

        @Override
        public void b(io.bidmachine.analytics.tracker.network.a_2 request) {
            handleFailure((e_2) request);
        }

        public void handleSuccess(e_2 request) {
            // The store update is passed to a_2.b rather than done inside the callback; any
            // Throwable in it is dropped.
            io.bidmachine.analytics.a_2.b(() -> applySuccess(request));
        }

        public void handleFailure(e_2 request) {
            io.bidmachine.analytics.a_2.b(() -> applyFailure(request));
        }

    }

}

// Stand-in for BidMachine analytics' event store (not served): pending events, in memory, with
// the batches being sent held apart until their request ends.
package io.bidmachine.analytics.tracker.storage;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<io.bidmachine.analytics.entity.a_2> pending = new ArrayList<>();
    private final List<io.bidmachine.analytics.entity.a_2> sending = new ArrayList<>();

    /** Stores an event; true when stored. */
    public synchronized boolean a(io.bidmachine.analytics.entity.a_2 event) {
        return pending.add(event);
    }

    /** All pending events. */
    public synchronized List<io.bidmachine.analytics.entity.a_2> a() {
        return new ArrayList<>(pending);
    }

    /** Up to {@code max} pending events, oldest first. */
    public synchronized List<io.bidmachine.analytics.entity.a_2> a(int max) {
        return new ArrayList<>(pending.subList(0, Math.min(max, pending.size())));
    }

    /** Marks a batch as being sent. */
    public synchronized void c(List<io.bidmachine.analytics.entity.a_2> batch) {
        pending.removeAll(batch);
        sending.addAll(batch);
    }

    /** The batch was delivered: drops it. */
    public synchronized void a(List<io.bidmachine.analytics.entity.a_2> batch) {
        sending.removeAll(batch);
    }

    /** The batch failed: back to pending, to be sent again. */
    public synchronized void b(List<io.bidmachine.analytics.entity.a_2> batch) {
        sending.removeAll(batch);
        pending.addAll(batch);
    }

}

// Stand-in for BidMachine analytics' batch request (not served): the events as a JSON array.
package io.bidmachine.analytics.tracker.network;

import org.json.JSONArray;

import java.util.List;

public class e_2 extends a_2 {
    private final List<io.bidmachine.analytics.entity.a_2> events;

    public e_2(String url, List<io.bidmachine.analytics.entity.a_2> events) {
        super(url);
        this.events = events;
    }

    public List<io.bidmachine.analytics.entity.a_2> h() {
        return events;
    }

    @Override
    protected String body() throws Exception {
        JSONArray array = new JSONArray();
        for (io.bidmachine.analytics.entity.a_2 event : events) array.put(event.toJson());
        return array.toString();
    }
}

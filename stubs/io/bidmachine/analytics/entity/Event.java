// Stand-in for BidMachine analytics' Event (not served): a named event with its fields.
package io.bidmachine.analytics.entity;

import java.util.Map;

public class Event {
    final String name;
    final Map<String, Object> params;

    public Event(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}

// Stand-in for BidMachine analytics' stored event (not served): the event with its app and time.
package io.bidmachine.analytics.entity;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private final String packageName;
    private final long timestamp = System.currentTimeMillis();
    private final Event event;

    public a_2(Context context, Event event) {
        this.packageName = context.getPackageName();
        this.event = event;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", event.name).put("app", packageName).put("ts", timestamp)
                .put("params", event.params == null ? new JSONObject() : new JSONObject(event.params));
    }
}

// Stand-in for BidMachine analytics' AnalyticsConfig (not served): where and how EventTracker sends.
package io.bidmachine.analytics;

import android.content.Context;

import java.net.URI;

public class AnalyticsConfig {
    private final Context context;
    private final String requestUrl;
    private final long intervalMs;
    private final int eventBatchSize;
    private final int eventBatchMaxSize;

    public AnalyticsConfig(Context context, String requestUrl, long intervalMs, int eventBatchSize, int eventBatchMaxSize) {
        this.context = context;
        this.requestUrl = requestUrl;
        this.intervalMs = intervalMs;
        this.eventBatchSize = eventBatchSize;
        this.eventBatchMaxSize = eventBatchMaxSize;
    }

    public Context getContext() {
        return context;
    }

    /** The request URL; with the app.server.url setting, its path on that scheme/host/port. */
    public String getRequestUrl() {
        String server = System.getProperty("app.server.url");
        if (server == null || server.isEmpty()) return requestUrl;
        URI s = URI.create(server);
        URI u = URI.create(requestUrl);
        String query = u.getRawQuery() == null ? "" : "?" + u.getRawQuery();
        return s.getScheme() + "://" + s.getRawAuthority() + u.getRawPath() + query;
    }

    public long getIntervalMs() {
        return intervalMs;
    }

    public int getEventBatchSize() {
        return eventBatchSize;
    }

    public int getEventBatchMaxSize() {
        return eventBatchMaxSize;
    }
}

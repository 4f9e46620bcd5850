// Stand-in for BidMachine analytics' request (not served): POSTs a JSON body, then calls back.
package io.bidmachine.analytics.tracker.network;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class a_2 {
    private final String url;
    private c_2 onSuccess;
    private b_2 onFailure;

    protected a_2(String url) {
        this.url = url;
    }

    protected abstract String body() throws Exception;

    public a_2 a(c_2 callback) {
        onSuccess = callback;
        return this;
    }

    public a_2 a(b_2 callback) {
        onFailure = callback;
        return this;
    }

    /** Sends the request; a 2xx answer is success, anything else (or no answer) failure. */
    public void f() {
        boolean ok = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            ok = code >= 200 && code < 300;
        } catch (Exception ignore) {
        }
        if (ok && onSuccess != null) onSuccess.a(this);
        if (!ok && onFailure != null) onFailure.b(this);
    }
}

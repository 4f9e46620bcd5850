// Stand-in for BidMachine analytics' request success callback (not served).
package io.bidmachine.analytics.tracker.network;

public interface c_2 {
    void a(a_2 request);
}

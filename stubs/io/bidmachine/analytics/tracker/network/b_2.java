// Stand-in for BidMachine analytics' request failure callback (not served).
package io.bidmachine.analytics.tracker.network;

public interface b_2 {
    void b(a_2 request);
}

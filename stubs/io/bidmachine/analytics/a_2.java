// Stand-in for BidMachine analytics' background executor (not served): one worker thread.
package io.bidmachine.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class a_2 {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "bidmachine-analytics");
        t.setDaemon(true);
        return t;
    });

    public static void b(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void b(Runnable task, long delayMs) {
        EXECUTOR.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}

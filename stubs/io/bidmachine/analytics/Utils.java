// Stand-in for BidMachine analytics' Utils (not served): the list split EventTracker uses.
package io.bidmachine.analytics;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    /** Consecutive chunks of at most {@code size} items. */
    public static <T> List<List<T>> split(List<T> list, int size) {
        List<List<T>> chunks = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            chunks.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + size))));
        }
        return chunks;
    }
}

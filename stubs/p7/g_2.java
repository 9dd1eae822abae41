// Short name of kotlin.collections.CollectionsKt: e0 = sortedWith, f0 = sum of longs.
package p7;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    public static List e0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static long f0(Iterable<Long> items) {
        return CollectionsKt.sumOfLong(items);
    }
}

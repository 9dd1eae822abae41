// Short name of kotlin.collections.CollectionsKt; N = collectionSizeOrDefault(items, 10).
package p7;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    public static int N(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}

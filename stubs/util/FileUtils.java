// Stand-in name for kotlin.collections.CollectionsKt; addAll(collection, array).
package util;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

// Short name of kotlin.collections.CollectionsKt; Q = addAll(collection, array).
package p7;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean Q(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

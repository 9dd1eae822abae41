// Stand-in name for kotlin.jvm.internal.Reflection; a = getOrCreateKotlinClass.
package runtime;

import kotlin.reflect.KClass;

public class Reflection {
    protected Reflection() {
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return a(javaClass);
    }
}

// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name the code imports; the checks
// take the name first, then the value, and hand on to the real Intrinsics.
package runtime;

public final class Intrinsics {
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}

// Stand-in for kotlin.jvm.internal.Intrinsics under its short name; the checks take the name
// first, then the value.
package A7;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

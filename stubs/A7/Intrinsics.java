// Stand-in name for kotlin.jvm.internal.Intrinsics; the callers pass the name first, then the value.
package A7;

public class Intrinsics {
    /**
     * Protected, where Kotlin's Intrinsics constructor is private, so that A7.i_2 can extend this
     * class.
     */
    protected Intrinsics() {
    }

    /**
     * Takes the name first and the value second, the reverse of Kotlin's
     * checkNotNullParameter(value, name); a null value still throws.
     */
    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    public static void requireParam(String name, Object value) {
        f(name, value);
    }

    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        e(expression, value);
    }

    public static void requireValue(String expression, Object value) {
        e(expression, value);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static void j(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        j(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        j(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        j(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}

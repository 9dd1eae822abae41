// Stand-in for kotlin.jvm.internal.ArrayIteratorKt under its short name: d(array) = iterator(array).
package A7;

public final class s_2 {
    public static a_2 d(Object[] array) {
        return new a_2(array);
    }
}

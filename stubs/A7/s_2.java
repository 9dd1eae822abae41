// Short name of kotlin.jvm.internal.ArrayIteratorKt; d = iterator(array).
package A7;

public final class s_2 {
    private s_2() {
    }

    public static a_2 d(Object[] array) {
        return new a_2(array);
    }
}

// Stand-in name for kotlin.jvm.internal.ArrayIteratorKt; iterator(array) under three names.
package runtime;

public class ArrayIterators {
    protected ArrayIterators() {
    }

    public static ArrayIterator iterator(Object[] array) {
        return new ArrayIterator(array);
    }

    public static ArrayIterator iteratorOf(Object[] array) {
        return new ArrayIterator(array);
    }

    public static ArrayElementIterator iterate(Object[] array) {
        return new ArrayElementIterator(array);
    }
}

// Stand-in name for kotlin.jvm.internal.ArrayIterator (not public): see A7.a_2.
package runtime;

public final class ArrayElementIterator extends A7.a_2 {
    public ArrayElementIterator(Object[] array) {
        super(array);
    }
}

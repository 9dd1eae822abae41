// Stand-in name for kotlin.jvm.internal.ArrayIterator (not public): see A7.a_2.
package runtime;

public class ArrayIterator extends A7.a_2 {
    public ArrayIterator(Object[] array) {
        super(array);
    }
}

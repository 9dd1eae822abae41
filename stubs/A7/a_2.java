// Short name of kotlin.jvm.internal.ArrayIterator (not public): hands on to ArrayIteratorKt.iterator(array).
package A7;

import java.util.Iterator;

public class a_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public a_2(Object[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

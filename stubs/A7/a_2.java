// Stand-in for Kotlin's array iterator (kotlin.jvm.internal.ArrayIterator) under its short name.
package A7;

import java.util.Iterator;

public final class a_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    a_2(Object[] array) {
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

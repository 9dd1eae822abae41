/*
 * Adapts a Kotlin function to LiveData's Observer, so Java call sites can observe with a callback
 * object.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands each value on to a callback. kind only tells the call sites apart.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1 callback;

    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // LiveData calls this on the main thread; the callback's return value is discarded.
        callback.invoke(value);
    }
}

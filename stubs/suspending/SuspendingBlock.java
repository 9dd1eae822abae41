// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda whose create() takes a CompletionCallback.
package suspending;

import callbacks.CompletionCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendingBlock extends SuspendLambda implements CompletionCallback {
    public SuspendingBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract CompletionCallback create(Object value, CompletionCallback completion);

    /**
     * SuspendLambda's own create throws unless overridden; this final one calls the abstract
     * overload.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return create(value, CompletionCallback.of(completion));
    }
}

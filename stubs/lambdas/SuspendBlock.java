// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda whose create() takes a SuspendContinuation.
package lambdas;

import continuations.SuspendContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements SuspendContinuation {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);

    /**
     * SuspendLambda's own create throws unless overridden; this final one calls the abstract
     * overload.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return create(value, SuspendContinuation.of(completion));
    }
}

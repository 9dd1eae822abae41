// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda whose create() takes a ResumeHandle.
package coroutines;

import continuations.ResumeHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ResumeHandle {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(Object value, ResumeHandle completion);

    /**
     * SuspendLambda's own create throws unless overridden; this final one calls the abstract
     * overload.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return create(value, ResumeHandle.of(completion));
    }
}

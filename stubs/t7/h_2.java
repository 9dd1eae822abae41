// Short name of kotlin.coroutines.jvm.internal.SuspendLambda: d = create, l = invokeSuspend, g = invoke.
package t7;

import J7.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import r7.d_2;

public abstract class h_2 extends SuspendLambda implements d_2, z7.p_2 {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract d_2 d(Object value, d_2 completion);

    public abstract Object l(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return d(value, d_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }

    // The coroutine library calls invoke with its own scope and continuation; g casts them to the
    // short names, so they are wrapped first.
    @Override
    public final Object invoke(Object receiver, Object completion) {
        Object scope = receiver instanceof CoroutineScope ? w_2.of((CoroutineScope) receiver) : receiver;
        return g(scope, d_2.of((Continuation<?>) completion));
    }
}

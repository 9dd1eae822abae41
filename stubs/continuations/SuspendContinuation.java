// Stand-in name for kotlin.coroutines.Continuation; of() wraps a real continuation under this name.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface SuspendContinuation extends Continuation<Object> {
    static SuspendContinuation of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof SuspendContinuation) {
            return (SuspendContinuation) continuation;
        }
        @SuppressWarnings("unchecked") Continuation<Object> target = (Continuation<Object>) continuation;
        return new SuspendContinuation() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}

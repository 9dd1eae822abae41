// Stand-in name for kotlin.coroutines.Continuation; of() wraps a real continuation under this name.
package callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface CompletionCallback extends Continuation<Object> {
    static CompletionCallback of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof CompletionCallback) {
            return (CompletionCallback) continuation;
        }
        @SuppressWarnings("unchecked") Continuation<Object> target = (Continuation<Object>) continuation;
        return new CompletionCallback() {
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

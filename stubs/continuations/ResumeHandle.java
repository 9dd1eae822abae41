// Stand-in name for kotlin.coroutines.Continuation; of() wraps a real continuation under this name.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ResumeHandle extends Continuation<Object> {
    static ResumeHandle of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof ResumeHandle) {
            return (ResumeHandle) continuation;
        }
        @SuppressWarnings("unchecked") Continuation<Object> target = (Continuation<Object>) continuation;
        return new ResumeHandle() {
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

// Short name of the kotlinx.coroutines builders: a = CoroutineScope(context), b = Job(), e = cancel,
// l = launch (scope, context, block, default mask), o = runBlocking.
package J7;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class y_2 {
    protected y_2() {
    }

    // The Job() of kotlinx.coroutines, typed under every name the code gives it.
    static final class CompletableJobImpl extends kotlinx.coroutines.JobImpl
            implements Y_2, coroutines.Job, coroutines.CoroutineJob {
        CompletableJobImpl() {
            super(null);
        }
    }

    public static w_2 a(CoroutineContext context) {
        return w_2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static Y_2 b() {
        return new CompletableJobImpl();
    }


    public static void e(Job job) {
        job.cancel((CancellationException) null);
    }

    public static Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Start is always CoroutineStart.DEFAULT here, while the real launch also accepts a lazy
        // or undispatched start.
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    // runBlocking's InterruptedException passes on unchecked, as it does for the Kotlin callers.
    public static Object o(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw y_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

// Short name of kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO): hands dispatching on to it.
package Q7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * limitedParallelism is CoroutineDispatcher's default here, so its views share IO's thread cap,
 * while views of Dispatchers.IO itself do not.
 */
public final class d_2 extends CoroutineDispatcher implements scheduling.CoroutineContextHolder,
        scheduling.SchedulerDispatcher, scheduling.PoolDispatcher, scheduling.IoScheduler {
    public static final d_2 IO = new d_2();

    private d_2() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}

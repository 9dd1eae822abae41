// Stand-in name for the type of Dispatchers.IO (kotlinx.coroutines.scheduling.DefaultIoScheduler); see Q7.d_2.
package scheduling;

public interface PoolDispatcher extends kotlin.coroutines.CoroutineContext {
}

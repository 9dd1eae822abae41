// Stand-in name for kotlinx.coroutines.Dispatchers: the fields of coroutines.CoroutineDispatchers.
package concurrency;

public final class WorkDispatchers extends coroutines.CoroutineDispatchers {
    private WorkDispatchers() {
    }
}

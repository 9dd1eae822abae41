// Stand-in name for kotlinx.coroutines launch: the members of coroutines.Coroutines.
package concurrency;

public final class WorkLauncher extends coroutines.Coroutines {
    private WorkLauncher() {
    }
}

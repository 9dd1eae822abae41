// Stand-in name for kotlinx.coroutines.CompletableJob.
package concurrency;

public interface WorkHandleImpl extends WorkHandle, kotlinx.coroutines.CompletableJob {
}

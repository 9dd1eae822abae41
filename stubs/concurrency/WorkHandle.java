// Stand-in name for kotlinx.coroutines.Job.
package concurrency;

public interface WorkHandle extends kotlinx.coroutines.Job {
}

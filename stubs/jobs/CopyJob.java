// Stand-in name for kotlinx.coroutines.Job.
package jobs;

public interface CopyJob extends kotlinx.coroutines.Job {
}

// Stand-in name for kotlinx.coroutines.CompletableJob.
package jobs;

public interface CopyJobImpl extends CopyJob, kotlinx.coroutines.CompletableJob {
}

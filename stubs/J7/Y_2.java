// Short name of kotlinx.coroutines.CompletableJob (what Job() returns). It also extends the code's
// other names of that type, so a job from J7.y_2.b() fits all of them.
package J7;

public interface Y_2 extends n_2, kotlinx.coroutines.CompletableJob, jobs.CopyJobImpl, concurrency.WorkHandleImpl {
}

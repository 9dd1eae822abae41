// Short name of kotlinx.coroutines.Job.
package J7;

public interface n_2 extends kotlinx.coroutines.Job {
}

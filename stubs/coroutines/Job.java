// Stand-in name for kotlinx.coroutines.Job as Coroutines.createJob() returns it (a CompletableJob); a J7.Y_2,
// so it fits the code's other job names too.
package coroutines;

public interface Job extends J7.Y_2 {
}

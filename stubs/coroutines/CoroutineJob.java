// Stand-in name for kotlinx.coroutines.CompletableJob; a J7.Y_2, so it fits the code's other names too.
package coroutines;

public interface CoroutineJob extends J7.Y_2 {
}

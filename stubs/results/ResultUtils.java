// Stand-in name for kotlin.ResultKt: the members of results.CoroutineContexts.
package results;

public final class ResultUtils extends results.CoroutineContexts {
    private ResultUtils() {
    }
}

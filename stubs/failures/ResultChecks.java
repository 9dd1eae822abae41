// Stand-in name for kotlin.ResultKt: the members of results.CoroutineContexts.
package failures;

public final class ResultChecks extends results.CoroutineContexts {
    private ResultChecks() {
    }
}

// Short name of kotlin.ResultKt / CoroutineContext / kotlin.io.CloseableKt helpers: H = throwOnFailure,
// C = plus, f = closeFinally (the members of results.CoroutineContexts).
package C5;

public final class b_2 extends results.CoroutineContexts {
    private b_2() {
    }
}

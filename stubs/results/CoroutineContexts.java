// Stand-in name for kotlin.ResultKt.throwOnFailure (H), CoroutineContext.plus (C, combine) and
// kotlin.io.CloseableKt.closeFinally (f).
package results;

import kotlin.coroutines.CoroutineContext;

public class CoroutineContexts {
    protected CoroutineContexts() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static void H(Object result) {
        throwOnFailure(result);
    }

    public static CoroutineContext C(CoroutineContext first, CoroutineContext second) {
        return plus(first, second);
    }

    public static void f(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return plus(first, second);
    }
}

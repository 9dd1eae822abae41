// Stand-in name for the kotlinx.coroutines builders: Job(), CoroutineScope(context) and launch (see J7.y_2).
package coroutines;

import J7.y_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class Coroutines {
    protected Coroutines() {
    }

    public static Job createJob() {
        return (Job) y_2.b();
    }

    public static CoroutineJob newJob() {
        return (CoroutineJob) y_2.b();
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return y_2.a(context);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return y_2.a(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return y_2.a(context);
    }

    public static kotlinx.coroutines.Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return y_2.l(scope, context, block, defaults);
    }

    public static kotlinx.coroutines.Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return y_2.l(scope, context, block, defaults);
    }
}

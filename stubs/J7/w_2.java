// Short name of kotlinx.coroutines.CoroutineScope; of() wraps a real scope under this name.
package J7;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
    static w_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof w_2) {
            return (w_2) scope;
        }
        return scope::getCoroutineContext;
    }
}

// Stand-in name for kotlinx.coroutines.CoroutineScope; of() wraps a real scope under this name.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
    static Scope of(CoroutineScope scope) {
        if (scope == null || scope instanceof Scope) {
            return (Scope) scope;
        }
        return scope::getCoroutineContext;
    }
}

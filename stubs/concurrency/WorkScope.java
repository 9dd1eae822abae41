// Stand-in name for kotlinx.coroutines.CoroutineScope; of() wraps a real scope under this name.
package concurrency;

import kotlinx.coroutines.CoroutineScope;

public interface WorkScope extends CoroutineScope {
    static WorkScope of(CoroutineScope scope) {
        if (scope == null || scope instanceof WorkScope) {
            return (WorkScope) scope;
        }
        return scope::getCoroutineContext;
    }
}

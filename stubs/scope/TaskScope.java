// Stand-in name for kotlinx.coroutines.CoroutineScope; of() wraps a real scope under this name.
package scope;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
    static TaskScope of(CoroutineScope scope) {
        if (scope == null || scope instanceof TaskScope) {
            return (TaskScope) scope;
        }
        return scope::getCoroutineContext;
    }
}

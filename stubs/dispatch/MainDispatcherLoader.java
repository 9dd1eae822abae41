// Stand-in name for kotlinx.coroutines.internal.MainDispatcherLoader; a.B = Dispatchers.Main.immediate.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader a = new MainDispatcherLoader();

    public final MainCoroutineDispatcher B = Dispatchers.getMain().getImmediate();

    private MainDispatcherLoader() {
    }
}

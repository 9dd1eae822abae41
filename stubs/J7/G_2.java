// Short name of kotlinx.coroutines.Dispatchers: a = IO, b = Default.
package J7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    /**
     * a is a separate object that forwards to Dispatchers.IO, so it never equals Dispatchers.IO.
     */
    public static final Q7.d_2 a = Q7.d_2.IO;
    public static final CoroutineDispatcher b = Dispatchers.getDefault();

    private G_2() {
    }
}

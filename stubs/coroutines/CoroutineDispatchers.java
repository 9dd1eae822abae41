// Stand-in name for kotlinx.coroutines.Dispatchers: every field the code reads is Dispatchers.IO (see Q7.d_2).
package coroutines;

import Q7.d_2;

public class CoroutineDispatchers {
    public static final d_2 io = d_2.IO;
    public static final d_2 background = d_2.IO;
    /**
     * Unlike Dispatchers.Main, this runs work on the IO threads, not the main thread.
     */
    public static final d_2 main = d_2.IO;
    public static final d_2 a = d_2.IO;
    public static final d_2 b = d_2.IO;

    protected CoroutineDispatchers() {
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor lightweightExecutor = backgroundExecutor;
}

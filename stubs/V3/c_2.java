// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package V3;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Executor b = adutil.AdExecutors.backgroundExecutor;
}

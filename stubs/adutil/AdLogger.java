// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package adutil;

import android.util.Log;

public final class AdLogger {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}

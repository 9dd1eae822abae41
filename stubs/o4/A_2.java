// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package o4;

import android.os.Looper;

/** Argument and thread checks. */
public final class A_2 {
    public static void j(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}

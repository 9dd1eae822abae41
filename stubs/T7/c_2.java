// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package T7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An app-open ad load: the stand-in has no fill, so it reports a failure on the main thread. */
public final class c_2 {
    private final M3.a_2 callback;

    public c_2(Context context, String adUnitId, Object request, int orientation, M3.a_2 callback) {
        // Only callback is kept, so the ad unit id, request and orientation change nothing.
        this.callback = callback;
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new K3.j_2(3, "No fill.")));
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package M0;

import android.content.Context;

/** Loads an app-open ad in the background. */
public final class d_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final K3.e_2 request;
    private final M3.a_2 callback;

    public d_2(Context context, String adUnitId, K3.e_2 request, M3.a_2 callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new T7.c_2(context, adUnitId, request.a, 1, callback).b();
    }
}

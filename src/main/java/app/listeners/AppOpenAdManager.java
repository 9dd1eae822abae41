/*
 * Keeps a single app open ad, its load time and two flags, and decides when to request a new ad
 * and when to show the held one. loadAd sends a request whose result AppOpenAdLoadCallback stores
 * back here. showAdIfAvailable hands display to AppOpenAdShowCallback, which clears the ad
 * afterwards and, on dismissal, calls loadAd again. All state lives in public fields that both
 * callbacks write directly.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.velvatra.fileexplorer.filebrowser.R;
import com.velvatra.fileexplorer.filebrowser.activity.App;
import com.google.android.gms.internal.ads.A7_2;
import com.google.android.gms.internal.ads.c7_2;

import java.util.Date;

import o4.A_2;

/**
 * Loads and shows app open ads.
 */
public final class AppOpenAdManager {

    /**
     * Used only to read the ad unit id from its string resources.
     */
    public final App app;

    /**
     * Null means no ad is held; the load callback sets it and the show callback clears it, so a
     * shown ad is never offered twice.
     */
    public com.google.android.gms.internal.ads.B5_2 appOpenAd;
    /**
     * True from the moment a request is issued until the load callback reports success or failure.
     */
    public boolean isLoadingAd;
    /**
     * Set just before display and cleared by the show callback on dismissal or failure.
     */
    public boolean isShowingAd;

    /**
     * Milliseconds from Date.getTime at the last successful load; compared against 14,400,000 ms.
     */
    public long loadTimeMillis;

    public AppOpenAdManager(App app) {
        this.app = app;
    }

    public final void loadAd(Context context) {
        A7.i_2.f("context", context);
        // Example: an ad loaded at time 0 is kept while now minus 0 is below 14,400,000; at
        // exactly 14,400,000 the condition holds and a fresh request starts.
        if (!isLoadingAd) {
            com.google.android.gms.internal.ads.B5_2 ad = appOpenAd;
            // A loaded ad is considered stale after four hours
            if (ad == null || new Date().getTime() - loadTimeMillis >= 14400000L) {
                // Set before the request goes out, so a second call made while it is in flight
                // returns at once.
                isLoadingAd = true;
                L3.a_2 aVar = new L3.a_2(3);
                K3.e_2 build = new L3.b_2(aVar);
                AppOpenAdLoadCallback listener = new AppOpenAdLoadCallback(this);
                String string = app.getResources().getString(R.string.ads_open_app_ads);
                A_2.j("adUnitId cannot be null.", string);
                A_2.d("#008 Must be called on the main UI thread.");
                c7_2.a(context);
                // When both boolean lookups are true, the request is submitted through execute and
                // the method returns; otherwise the request at the end of the method is built and
                // started directly on the calling thread.
                if (((Boolean) A7_2.d.t()).booleanValue()) {
                    if (((Boolean) R3.r_2.d.c.a(c7_2.ia)).booleanValue()) {
                        V3.c_2.b.execute(new M0.d_2(context, string, build, listener, 2));
                        return;
                    }
                }
                new T7.c_2(context, string, build.a, 1, listener).b();
            }
        }
    }

    public final void showAdIfAvailable(Activity activity, AdCompletionListener adCompletionListener) {
        // In this branch the listener is not notified, so a caller waiting on onAdComplete gets no
        // call from this attempt.
        if (isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (appOpenAd == null || new Date().getTime() - loadTimeMillis >= 14400000L) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            adCompletionListener.onAdComplete();
            loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            com.google.android.gms.internal.ads.B5_2 ad = appOpenAd;
            A7.i_2.c(ad);
            // The show callback is attached to the ad before display starts, so it is already in
            // place when the ad is shown.
            AppOpenAdShowCallback mFullScreenContentCallback = new AppOpenAdShowCallback(this, adCompletionListener, activity);
            ad.b.w = mFullScreenContentCallback;
            // Set before the display call, so a repeated call made meanwhile falls into the first
            // branch.
            isShowingAd = true;
            com.google.android.gms.internal.ads.B5_2 ad2 = appOpenAd;
            A7.i_2.c(ad2);
            ad2.b(activity);
        }
    }
}

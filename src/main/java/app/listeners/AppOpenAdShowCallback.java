/*
 * Reacts to the display of an app open ad started by AppOpenAdManager.showAdIfAvailable. Each path
 * that ends the display clears the manager's ad and showing flag and then notifies the caller's
 * listener. Only the dismissal path then starts loading the next ad.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;

public final class AppOpenAdShowCallback extends K3.q_2 {
    public final AppOpenAdManager manager;
    public final AdCompletionListener callback;
    public final Activity activity;

    public AppOpenAdShowCallback(AppOpenAdManager appOpenAdManager, AdCompletionListener adCompletionListener, Activity activity) {
        this.manager = appOpenAdManager;
        this.callback = adCompletionListener;
        this.activity = activity;
    }

    @Override
    public final void a() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // Dropping the ad makes the next showAdIfAvailable call treat it as not ready, which
        // prevents a repeat display.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        this.callback.onAdComplete();
        // Preloads the next ad right after dismissal so that one may be ready for the next show
        // attempt.
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void c(H3.B_2 ad) {
        AppOpenAdManager appOpenAdManager = this.manager;
        // On a display failure the ad is dropped but no new load starts here; the next
        // showAdIfAvailable call triggers one.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        String str = (String) ad.c;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + str);
        this.callback.onAdComplete();
    }

    @Override
    public final void f() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}

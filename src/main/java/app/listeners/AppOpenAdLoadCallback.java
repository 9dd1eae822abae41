/*
 * Receives the outcome of the load that AppOpenAdManager.loadAd starts, and writes it back into
 * that manager's public fields: the ad and its load time on success, and only the cleared loading
 * flag on failure.
 */
package app.listeners;

import android.util.Log;

import java.util.Date;

public final class AppOpenAdLoadCallback extends M3.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void b(K3.j_2 loadAdError) {
        // Clearing the flag here matters: loadAd returns early while isLoadingAd is true, so
        // leaving it set would block every later load.
        this.manager.isLoadingAd = false;
        String str = (String) loadAdError.c;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + str);
    }

    @Override
    public final void e(Object obj) {
        com.google.android.gms.internal.ads.B5_2 ad = (com.google.android.gms.internal.ads.B5_2) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoadingAd = false;
        // This timestamp feeds the four-hour staleness checks in loadAd and showAdIfAvailable.
        appOpenAdManager.loadTimeMillis = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}

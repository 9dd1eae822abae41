// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; with no fill, the listener is never called. */
public final class AdLoader {
    private final String adUnitId;

    private AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs in this stub: the SDK would fetch an ad and call the listener.
     */
    public void loadAd(AdRequest request) {
        Log.d("Ads", "No fill for " + adUnitId);
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * The listener is dropped here, so it is never called.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId);
        }
    }
}

// Stand-in for the app's holder of the loaded interstitial ad (Google Mobile Ads SDK, not served here):
// no load ever succeeds, so it never holds an ad and interstitialAd stays null.
package ads;

import android.app.Activity;

public final class AdHolder {
    public static InterstitialAd interstitialAd;

    private AdHolder() {
    }

    /** A loaded interstitial: show puts it on screen, the callback hears how it ends. */
    public static final class InterstitialAd {
        public K3.q_2 fullScreenContentCallback;

        /**
         * show does nothing in this stub, unlike the SDK's interstitial, whose show puts the ad on
         * screen.
         */
        public void show(Activity activity) {
        }

        public void setFullScreenContentCallback(K3.q_2 callback) {
            this.fullScreenContentCallback = callback;
        }
    }
}

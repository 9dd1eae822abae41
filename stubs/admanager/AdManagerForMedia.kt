// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package admanager

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import mediaad.MediaAdViewModel

/** Loads and shows the media interstitial; with no fill there is never one, and flows go on at once. */
object AdManagerForMedia {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmStatic
    fun loadMediaAd(activity: Activity, adUnitId: String, owner: LifecycleOwner, viewModel: MediaAdViewModel) {
        interstitialAd = null
    }

    @JvmStatic
    fun showMediaAd(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd
        if (ad != null) ad.c(activity) else {
            Log.d("Ads", "No media interstitial to show")
            onDone()
        }
    }

    /** A loaded interstitial: c shows it, b sets its full-screen callback. */
    class InterstitialAd {
        var callback: Any? = null
        fun c(activity: Activity) {}
        fun b(callback: Any?) {
            this.callback = callback
        }
    }
}

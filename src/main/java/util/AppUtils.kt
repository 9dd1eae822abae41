/*
 * Static checks for network reachability and for ad display, callable from Java.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object AppUtils {
    /** True when the active network reaches the internet. */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetwork is null and no capabilities are returned, so the
        // result is false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Ads are on in this build (the ads stand-in never has one to show). */
    @JvmStatic
    fun adsEnabled(context: Context): Boolean = true
}

/*
 * Clears this app's cache directory, asks the system to end other apps' background processes, then
 * scans the installed applications on a background coroutine. Garbage collection is requested
 * before the cache is cleared. A failure while clearing is only printed, and the remaining steps
 * still run.
 */
package app.fileops

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import com.velvatra.fileexplorer.filebrowser.fragment.HomeFragment
import app.loader.FileListLoader
import app.store.scanApplications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun cleanCache(fragment: HomeFragment) {
    fragment.activity.run {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        val dir = cacheDir
        try {
            FileListLoader.clearCache(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfo = am.runningAppProcesses
        // Kill every other app's background process, leaving this app running
        for (item in procInfo) {
            if (item.processName != packageName) {
                am.killBackgroundProcesses(item.processName)
            }
        }

        val packageManager = packageManager
        val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        // The scan runs on Dispatchers.Default in a new scope that nothing owns, so cleanCache
        // returns before the scan finishes and leaving the fragment does not cancel it.
        CoroutineScope(Dispatchers.Default).launch {
            scanApplications(this@run, apps, am)
        }
    }
}

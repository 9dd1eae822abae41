/*
 * Builds a CacheCleaner from the activity, app list and manager, and runs it once inside the
 * caller's coroutine.
 */
package app.store

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ApplicationInfo

/** Clears the app's external caches and stops the listed apps' background work (CacheCleaner). */
suspend fun scanApplications(activity: Activity, apps: List<ApplicationInfo>, am: ActivityManager) {
    CacheCleaner(activity, apps, am, null).invoke(null, null)
}
